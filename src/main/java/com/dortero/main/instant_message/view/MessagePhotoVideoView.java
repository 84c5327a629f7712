/*
 * Thumbnail bubble for a photo or video message, filled from a MessagePhotoVideoInfo through
 * setInfo. The message type decides the image source and whether the play overlay shows, and Glide
 * loads the image into a rounded view. Listeners are then attached that post
 * MessagePhotoVideoEvent on the event bus. Taps on the overlay and on the thumbnail are reported
 * as different events, and long presses on either report Start_Tracking_Touch.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortero.main.R;
import com.dortero.main.instant_message.eventbus.MessagePhotoVideoEvent;
import com.dortero.main.instant_message.model.MessagePhotoVideoInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MessagePhotoVideoView extends ConstraintLayout {
    Context context;
    MessagePhotoVideoInfo info;

    private RoundedImageView ivThumbnail;
    private ConstraintLayout clPlay;
    private ImageView ivPlay;

    public MessagePhotoVideoView(Context context) {
        super(context);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public MessagePhotoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    /**
     * Must be called before any tap can be reported, since the listeners are only attached inside
     * updateViewByInfo.
     */
    public void setInfo(MessagePhotoVideoInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_im_message_photo_video, this);

        ivThumbnail = findViewById(R.id.iv_thumbnail);
        clPlay = findViewById(R.id.cl_play);
        ivPlay = findViewById(R.id.iv_play);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }

    private void updateViewByInfo() {
        // A missing type goes to the else branch: no overlay and the placeholder image.
        if (info.getMessageType() != null) {
            switch (info.getMessageType()) {
                case Photo:
                    clPlay.setVisibility(GONE);
                    // A null or empty URL shows the placeholder directly instead of asking Glide
                    // to load.
                    if (info.getImageUrl() != null && !info.getImageUrl().isEmpty()) {
                        Glide.with(context)
                                .load(info.getImageUrl())
                                .fitCenter()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                                .into(ivThumbnail);
                    } else {
                        ivThumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
                    }
                    break;
                case Video:
                    clPlay.setVisibility(VISIBLE);
                    // Source order for a video: the image URL when present, else the video URL
                    // itself, else the placeholder.
                    if (info.getImageUrl() != null && !info.getImageUrl().isEmpty()) {
                        Glide.with(context)
                                .load(info.getImageUrl())
                                .fitCenter()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                                .into(ivThumbnail);
                    } else if (info.getVideoUrl() != null && !info.getVideoUrl().isEmpty()) {
                        // Here Glide loads from the video URL, with a second request on the same
                        // URL as its thumbnail, and the placeholder shows until a result arrives.
                        RequestOptions requestOptions = new RequestOptions();
                        Glide.with(context)
                                .load(info.getVideoUrl())
                                .fitCenter()
                                .apply(requestOptions)
                                .thumbnail(Glide.with(context).load(info.getVideoUrl()))
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                                .into(ivThumbnail);
                    } else {
                        ivThumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
                    }
                    break;

            }
        } else {
            clPlay.setVisibility(GONE);
            ivThumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
        }

        // Listener
        clPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is only visible for videos, so this event only comes from video
                // bubbles.
                InjectionSingleton.getEventBus().post(new MessagePhotoVideoEvent(info, MessagePhotoVideoEvent.EventType.Video));
            }
        });

        clPlay.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                InjectionSingleton.getEventBus().post(new MessagePhotoVideoEvent(info, MessagePhotoVideoEvent.EventType.Start_Tracking_Touch));
                // Returning false leaves the long press unconsumed, so a click event may still
                // follow on release.
                return false;
            }
        });

        ivThumbnail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail posts Photo for either type; only the overlay posts Video.
                InjectionSingleton.getEventBus().post(new MessagePhotoVideoEvent(info, MessagePhotoVideoEvent.EventType.Photo));
            }
        });

        ivThumbnail.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                InjectionSingleton.getEventBus().post(new MessagePhotoVideoEvent(info, MessagePhotoVideoEvent.EventType.Start_Tracking_Touch));
                return false;
            }
        });
    }

}

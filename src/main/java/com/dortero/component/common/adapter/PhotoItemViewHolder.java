/*
 * Binds one EventFileInfoView to a photo tile. onBind hides the video-play icon and loads the
 * file's URL into the image with Glide, centre-cropped; when there is no file or no URL it shows a
 * square placeholder instead. A tap on the photo posts a PhotoItemClickEvent on the default
 * EventBus.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortero.component.R;
import com.dortero.component.event.eventbus.PhotoItemClickEvent;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;

import de.greenrobot.event.EventBus;

class PhotoItemViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    public EventFileInfoView mInfo;

    private ShapeableImageView ivPhoto;
    private ImageView ivVideoPlay;

    public PhotoItemViewHolder(final View view) {
        super(view);

        mView = view;

        ivPhoto = mView.findViewById(R.id.iv_photo);
        ivVideoPlay = mView.findViewById(R.id.iv_video_play);
    }

    @Override
    public String toString(){
        return "";
    }

    public void onBind(Activity activity, final EventFileInfoView info) {
        mInfo = info;

        // Video
        ivVideoPlay.setVisibility(View.GONE);

        // A missing file and a missing URL both fall through to the placeholder, which also
        // replaces any image left from the tile's previous use.
        if (info.getfile() != null && info.getfile().getfile_url() != null) {
            String imageUrl = info.getfile().getfile_url();
            if(imageUrl != null && !imageUrl.equals("")) {
                // The Java literal holds two backslash characters, so each pair of backslashes in
                // the URL becomes one forward slash; single backslashes stay.
                imageUrl = imageUrl.replace("\\\\", "/");

                Glide.with(activity)
                        .load(imageUrl)
                        .centerCrop()
                        .into(ivPhoto);
            } else {
                ivPhoto.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder_square));
            }
        } else {
            ivPhoto.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder_square));
        }

        // The listener captures this bind's info, so rebinding the row replaces it and a tap posts
        // the entry now shown.
        ivPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new PhotoItemClickEvent(info));
            }
        });

        mView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view ) {

            }
        });
    }
}

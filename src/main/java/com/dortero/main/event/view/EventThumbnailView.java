/*
 * Renders an event thumbnail: an image with an optional category label, filled from an
 * EventThumbnailInfo. The constructor inflates the layout and finds the child views, and each
 * setInfo call stores the info and redraws from it. The image comes from the first source present:
 * a drawable, then a bitmap, then a non-empty URL loaded through Glide, and otherwise a
 * placeholder. When the info allows it, tapping the image posts an EventThumbnailEvent on the
 * default EventBus.
 */
package com.dortero.main.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dortero.component.R;
import com.dortero.component.event.view.EventCategoryView;
import com.dortero.main.event.eventbus.EventThumbnailEvent;
import com.dortero.main.event.model.EventThumbnailInfo;

import de.greenrobot.event.EventBus;

public class EventThumbnailView extends ConstraintLayout {
    EventThumbnailInfo info;
    Context context;

    private ConstraintLayout clThumbnail;

    private ImageView ivThumbnail;
    private EventCategoryView vEventCategory;

    public EventThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * Nothing is drawn from an info until this is called, and each call fully re-renders the
     * label, image and click handling.
     */
    public void setInfo(EventThumbnailInfo _info) {
        info = _info;
        updateViewByInfo();
    }

    private void initView() {
        // Passing this view as the root attaches the inflated children to it, which is why the
        // findViewById calls below can see them.
        LayoutInflater.from(context).inflate(R.layout.event_thumbnail, this);

        /**
         * view
         */
        clThumbnail = findViewById(R.id.cl_thumbnail);
        ivThumbnail = findViewById(R.id.iv_thumbnail);
        vEventCategory = findViewById(R.id.v_event_category);
    }

    private void updateViewByInfo() {
        vEventCategory.setVisibility(info.isShowCategory() ? View.VISIBLE : View.GONE);
        vEventCategory.setCategory(info.getCategory());

        // Cancels any Glide load still pending on this ImageView, so an earlier URL cannot finish
        // and overwrite the drawable, bitmap or placeholder set below.
        Glide.with(context).clear(ivThumbnail);
        if (info.getImgDrawable() != null) {
            ivThumbnail.setImageDrawable(info.getImgDrawable());
        } else if (info.getImgBitmap() != null) {
            ivThumbnail.setImageBitmap(info.getImgBitmap());
        } else if (info.getImgUrl() != null && !info.getImgUrl().isEmpty()) {
            Glide.with(context)
                    .load(info.getImgUrl())
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                    .into(ivThumbnail);
        } else {
            ivThumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
        }

        if (info != null && info.isImageClickable()) {
            ivThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the info field when the tap happens, so it posts the info
                    // most recently passed to setInfo.
                    EventBus.getDefault().post(new EventThumbnailEvent(info));
                }
            });
        } else {
            ivThumbnail.setOnClickListener(null);
            // Clearing the listener does not reset the clickable flag that setting a listener
            // turned on, so it is switched off explicitly.
            ivThumbnail.setClickable(false);
        }
    }

    private void bindData() {

    }

    private void bindEvent() {

    }

}

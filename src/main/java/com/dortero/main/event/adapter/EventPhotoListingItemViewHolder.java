/*
 * Displays one photo cell in a list: onBind loads the item's file URL into the image with Glide,
 * center-cropped over a square placeholder, and makes a tap on the image post an
 * EventPhotoListingItemEvent carrying the bound item to the shared event bus.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortero.component.common.model.FileDataInfo;
import com.dortero.main.R;
import com.dortero.main.event.eventbus.EventPhotoListingItemEvent;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

class EventPhotoListingItemViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    private ImageView ivPhoto;

    FileDataInfo mInfo;

    public EventPhotoListingItemViewHolder(View view) {
        super(view);
        mView = view;
        ivPhoto = view.findViewById(R.id.iv_photo);
    }

    public void onBind(Activity activity, final FileDataInfo info){
        mInfo = info;

        // A null or empty URL skips Glide and sets the same placeholder directly, so the cell
        // shows the placeholder rather than whatever image it held before.
        if(info.getFileUrl() != null && !info.getFileUrl().isEmpty()){
            Glide.with(activity).load(info.getFileUrl())
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder_square))
                    .into(ivPhoto);
        }
        else{
            ivPhoto.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder_square));
        }

        // The listener is replaced on every bind and captures that bind's item, so a tap reports
        // the item from the latest bind.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InjectionSingleton.getEventBus().post(new EventPhotoListingItemEvent(info));
            }
        });
    }


}

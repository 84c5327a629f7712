/*
 * Draws one media thumbnail and turns its three tap targets into PostPhotoEvents on the shared
 * event bus: view photo, play video and delete. A file id containing the create_post_photo_ marker
 * marks a newly added item, which decides whether a video thumbnail loads from the image URL or
 * from the video URI. Glide loads images with centre crop and a shared placeholder. The delete
 * button shows only in create or edit mode.
 */
package com.dortero.main.post.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortero.main.R;
import com.dortero.main.post.eventbus.PostPhotoEvent;
import com.dortero.main.post.model.PostPhotoInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

class PostPhotoViewHolder extends RecyclerView.ViewHolder {
    public View mView;

    private ImageView ivPhoto;
    private ConstraintLayout clPlay;
    private ImageView ivPlay;
    private ImageView ivDelete;

    PostPhotoInfo mInfo;

     public PostPhotoViewHolder(View view) {
        super(view);
        mView = view;
        ivPhoto = view.findViewById(R.id.iv_photo);
        clPlay = view.findViewById(R.id.cl_play);
        ivPlay = view.findViewById(R.id.iv_play);
        ivDelete = view.findViewById(R.id.iv_delete);
    }

    public void onBind(Context context, PostPhotoInfo info, boolean isCreateEdit) {
        mInfo = info;

        // Ids containing create_post_photo_ mark newly added items, and any other id counts as
        // existing. getFileId must not return null here, since contains is called on it.
        boolean isExistingPhoto = true;
        if (!info.getFileId().contains("create_post_photo_")){
            isExistingPhoto = true;
        } else {
            isExistingPhoto = false;
        }

        switch (info.getPostType()){
            case Video:
                // show play button
                clPlay.setVisibility(View.VISIBLE);
                // existing video loads its image url, a new one loads from its video uri
                if (isExistingPhoto){
                    if (info.getImgUrl() != null && !info.getImgUrl().isEmpty()){
                        Glide.with(context)
                                .load(info.getImgUrl())
                                .centerCrop()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                                .into(ivPhoto);
                    } else {
                        ivPhoto.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
                    }
                } else {
                    // For a new video, the thumbnail comes from the video URI itself, which Glide
                    // decodes to a frame. getVideoUrl must hold a parseable URI string.
                    Uri imageUri = Uri.parse(info.getVideoUrl());

                    Glide.with(context)
                            .load(imageUri)
                            .centerCrop()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                            .into(ivPhoto);
                }
                break;
            case Photo:
                // hide play button
                clPlay.setVisibility(View.GONE);

                // Photos ignore isExistingPhoto and always load from getImgUrl, falling back to
                // the placeholder when it is null or empty.
                if (info.getImgUrl() != null && !info.getImgUrl().isEmpty()){
                    Glide.with(context)
                            .load(info.getImgUrl())
                            .centerCrop()
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                            .into(ivPhoto);
                } else {
                    ivPhoto.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
                }
                break;
            // Any other post type only hides the play button and leaves ivPhoto untouched.
            default:
                // hide play button
                clPlay.setVisibility(View.GONE);
                break;
        }

        ivDelete.setVisibility(isCreateEdit ? View.VISIBLE : View.GONE);

        // Listeners are replaced on every bind and capture this bind's info, so a recycled holder
        // reports its current item.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new PostPhotoEvent(info, PostPhotoEvent.EventType.View_Photo));
            }
        });

        // A GONE view takes no clicks, so this fires only for videos, where clPlay was made
        // visible above.
        clPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new PostPhotoEvent(info, PostPhotoEvent.EventType.Play_Video));
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new PostPhotoEvent(info, PostPhotoEvent.EventType.Delete));
            }
        });
    }
}

/*
 * Binds a list of image URLs to full-page zoomable TouchImageViews, loading each with Glide, with
 * an optional caption panel per page. Captions are used only when a caption list is given and it
 * matches the URL list in length; tapping the image then shows or hides the caption panel. A touch
 * listener on each image tells the parent RecyclerView when it may take over the gesture. While an
 * image is zoomed or touched by two or more fingers, pinch and pan go to the image instead of
 * paging. The URL and caption lists are kept by reference, so the item count follows later changes
 * to the URL list.
 */
package com.dortero.main.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortero.main.R;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

public class DorteroPhotoAdapter extends RecyclerView.Adapter<DorteroPhotoAdapter.DorteroPhotoViewHolder> {

    private final List<String> mValues;
    private RecyclerView mParent;
    private Activity activity;
    private boolean isShowCaption;
    private List<String> captionList;

    public DorteroPhotoAdapter(Activity activity, List<String> items, RecyclerView parentRecyclerView,List<String> captionList) {
        this.activity = activity;
        mValues = items;
        mParent = parentRecyclerView;
        this.captionList = captionList;
        // Decided once, here: 3 URLs with 3 captions gives true, 3 URLs with 2 captions gives
        // false, and a null list gives false.
        this.isShowCaption =captionList==null?false:mValues.size()==captionList.size();
    }

    @Override
    public DorteroPhotoAdapter.DorteroPhotoViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sosoc_photo, parent, false);
        return new DorteroPhotoAdapter.DorteroPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DorteroPhotoAdapter.DorteroPhotoViewHolder holder, int position) {
        holder.mString = mValues.get(position);
        // Null or empty URLs skip the Glide load.
        if (holder.mString!=null&&!"".equals(holder.mString)) {
            Glide.with(activity).load(holder.mString).fitCenter().into(holder.ivPhotoViewerImage);
        }

        holder.ivPhotoViewerImage.setMaxZoom(3f);
        holder.ivPhotoViewerImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With one finger on an unzoomed image, the parent may intercept the gesture, so a
                // horizontal swipe pages. Zoom or multi-touch blocks interception so the image can
                // pan or pinch.
                if (!holder.ivPhotoViewerImage.isZoomed() && event.getPointerCount() < 2)
                    mParent.requestDisallowInterceptTouchEvent(false);
                else
                    mParent.requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so TouchImageView still runs its
                // own zoom and pan handling.
                return false;
            }
        });
        holder.ivPhotoViewerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isShowCaption){
                    holder.clCaption.setVisibility(holder.clCaption.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });

        // When captions are enabled, the panel's visibility isn't reset on bind, so it keeps
        // whatever state the layout or an earlier tap gave it.
        if(isShowCaption){
            // A null caption clears the text.
            if(captionList.get(position)!=null){
                holder.tvCaption.setText(captionList.get(position));
            }else{
                holder.tvCaption.setText("");
            }
        }else{
            holder.clCaption.setVisibility(View.GONE);
        }

        // Setting a listener makes the root clickable, so taps on it are consumed even though
        // nothing is done.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Looks up the image, caption panel and caption text once, so binding avoids repeated
     * findViewById calls.
     */
    public class DorteroPhotoViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public String mString;

        private TouchImageView ivPhotoViewerImage;
        private ConstraintLayout clCaption;
        private TextView tvCaption;

        public DorteroPhotoViewHolder(View view) {
            super(view);
            mView = view;

            ivPhotoViewerImage = view.findViewById(R.id.iv_photo_viewer_image);
            clCaption = view.findViewById(R.id.cl_caption);
            tvCaption = view.findViewById(R.id.tv_caption);
        }

        @Override
        public String toString() {
            return "";
        }
    }
}

/*
 * Shows EventFileInfoView entries as photo tiles inflated from item_photo_item. Each bind passes
 * the Activity and the entry to PhotoItemViewHolder.onBind, which loads the image and posts a
 * click event when the photo is tapped.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;

import java.util.List;

public class PhotoItemAdapter extends RecyclerView.Adapter<PhotoItemViewHolder> {

    private Activity activity;

    /**
     * The caller's list, kept by reference; final stops reassignment only, not changes to its
     * contents.
     */
    private final List<EventFileInfoView> mValues;

    public PhotoItemAdapter(Activity activity, List<EventFileInfoView> items) {
        this.activity = activity;
        this.mValues = items;
    }

    static public PhotoItemViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_item, parent, false);

        PhotoItemViewHolder holder = new PhotoItemViewHolder(view);

        return holder;
    }

    @Override
    public PhotoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoItemViewHolder holder, int position) {
        // The Activity is passed on because the holder uses it for Glide and to load the
        // placeholder drawable.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

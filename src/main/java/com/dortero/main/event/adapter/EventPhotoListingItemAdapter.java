/*
 * Lists event photo items, one EventPhotoListingItemViewHolder per FileDataInfo in mValues,
 * passing the activity along on each bind.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.FileDataInfo;
import com.dortero.main.R;

import java.util.List;

public class EventPhotoListingItemAdapter extends RecyclerView.Adapter<EventPhotoListingItemViewHolder> {
    Activity activity;
    List<FileDataInfo> mValues;

    public EventPhotoListingItemAdapter(Activity activity, List<FileDataInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Static so the inflation can be reused without an adapter; the parent supplies layout params
     * while attachToRoot stays false because RecyclerView attaches the row.
     */
    public static EventPhotoListingItemViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_photo_listing_item, parent, false);
        return new EventPhotoListingItemViewHolder(view);
    }

    @Override
    public EventPhotoListingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(EventPhotoListingItemViewHolder holder, int position) {
        // Position indexes mValues directly; the list is held by reference, so changes to it must
        // be followed by a notify call on this adapter.
        holder.onBind(activity, mValues.get(position));

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

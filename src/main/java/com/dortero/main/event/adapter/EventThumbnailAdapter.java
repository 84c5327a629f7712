/*
 * Shows one thumbnail row per event in the given list, and exposes its holder factory so other
 * adapters can reuse the same row layout.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.main.R;

import java.util.List;

public class EventThumbnailAdapter
        extends RecyclerView.Adapter<EventThumbnailViewHolder> {

    Activity activity;
    List<EventInfoView> mValues;

    public EventThumbnailAdapter(Activity activity, List<EventInfoView> items) {
        this.activity = activity;
        mValues = items;
    }

    /**
     * Inflates the thumbnail layout without attaching it, since RecyclerView attaches the returned
     * holder's view itself.
     */
    public static EventThumbnailViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_thumbnail, parent, false);
        return new EventThumbnailViewHolder((view));
    }

    @Override
    public EventThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final EventThumbnailViewHolder holder, final int position) {
        // Positions map one-to-one onto the event list, and getItemCount is its size.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

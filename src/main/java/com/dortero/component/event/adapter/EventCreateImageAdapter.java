/*
 * Inflates the create-image row layout for each entry of an untyped list and hands the entry to
 * the holder. Every row uses the same view type, since viewType is ignored.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class EventCreateImageAdapter extends RecyclerView.Adapter<EventCreateImageViewHolder>{


    Activity activity;
    List<Object> mValues;

    public EventCreateImageAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }



    /**
     * Inflates with attachToRoot false so RecyclerView can attach the row itself. A view that
     * already has a parent would make RecyclerView throw when it adds it.
     */
    public static EventCreateImageViewHolder newInstance(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_event_create_image, viewGroup, false);
        return new EventCreateImageViewHolder(view);
    }

    @Override
    public EventCreateImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        return EventCreateImageAdapter.newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(EventCreateImageViewHolder holder, int position) {
        holder.onBind(activity,
                mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so the caller must notify the adapter after
        // editing it.
        return mValues.size();
    }
}

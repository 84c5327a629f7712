/*
 * Inflates one add-guest form row per entry of an untyped list and passes the entry to the holder,
 * which fills the row's fields. All rows share a single view type.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class EventEnrollAddGuestAdapter extends RecyclerView.Adapter<EventEnrollAddGuestViewHolder> {


    Activity activity;
    List<Object> mValues;

    public EventEnrollAddGuestAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * The parent supplies the layout params, and RecyclerView attaches the view later.
     */
    public static EventEnrollAddGuestViewHolder newInstance(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_event_enroll_add_guest, viewGroup, false);
        return new EventEnrollAddGuestViewHolder(view);
    }

    @Override
    public EventEnrollAddGuestViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        return EventEnrollAddGuestAdapter.newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(EventEnrollAddGuestViewHolder holder, int position) {
        holder.onBind(activity,
                mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, and the holder does not read the entries' contents.
        return mValues.size();
    }

}

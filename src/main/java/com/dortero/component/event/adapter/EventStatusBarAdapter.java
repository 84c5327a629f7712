/*
 * Inflates one status-bar row per EventInfoView and binds each with its event and a new empty
 * ArrayList as the third argument. The event list is kept by reference, and its size is the row
 * count.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.event.viewholder.EventStatusBarViewHolder;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;

import java.util.ArrayList;
import java.util.List;

public class EventStatusBarAdapter extends RecyclerView.Adapter<EventStatusBarViewHolder>{

    Activity activity;
    List<EventInfoView> mValues;

    public EventStatusBarAdapter(Activity activity, List<EventInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    @Override
    public EventStatusBarViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {

        return EventStatusBarAdapter.newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(EventStatusBarViewHolder holder, int position) {
        // A new empty list is made on every bind, so nothing added to it during one bind reaches
        // another row.
        holder.onBind(activity,
                mValues.get(position), new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Static factory called from onCreateViewHolder. attachToRoot false lets RecyclerView add the
     * row itself.
     */
    public static EventStatusBarViewHolder newInstance(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_event_status_bar, viewGroup, false);
        return new EventStatusBarViewHolder(view);
    }
}

/*
 * Plain list adapter for guest cards that inflates item_event_guest and binds each EventGuestVM by
 * position. Its static newInstance is also used by the enrollment index adapter to create guest
 * rows.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.event.model.EventGuestVM;

import java.util.List;

public class EventGuestAdapter extends RecyclerView.Adapter<EventGuestViewHolder> {
    Activity activity;
    List<EventGuestVM> mValues;

    public static EventGuestViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_guest, parent, false);
        return new EventGuestViewHolder(view);
    }

    @Override
    public EventGuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(EventGuestViewHolder holder, int position) {
        // Position is used directly as the list index; there are no header rows here.
        holder.onBind(activity, mValues.get(position));

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

/*
 * Lists EventGuestVM items as guest-entry rows. It inflates item_event_add_guest for each holder
 * and passes the activity and the item at each position to the holder's onBind.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.event.model.EventGuestVM;

import java.util.List;

public class EventAddGuestAdapter extends RecyclerView.Adapter<EventAddGuestViewHolder> {
    /**
     * This is the same list the caller passed in, so the item count follows its current size at
     * each layout pass.
     */
    List<EventGuestVM> mValues;
    Activity activity;

    public EventAddGuestAdapter(Activity activity, List<EventGuestVM> items){
        this.activity = activity;
        this.mValues = items;
    }

    public static EventAddGuestViewHolder newInstance(ViewGroup parent){
        // Not attached here; RecyclerView adds the row when it lays it out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_add_guest, parent, false);
        return new EventAddGuestViewHolder(view);
    }

    @NonNull
    @Override
    public EventAddGuestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull EventAddGuestViewHolder holder, int position) {
        EventGuestVM item = mValues.get(position);
        holder.onBind(this.activity,item);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

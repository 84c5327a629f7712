/*
 * Feeds a RecyclerView with event rows. Each position's EventInfoView goes to an EventViewHolder
 * inflated from the item_event layout. Every row also gets the same activity, padding flag and id.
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

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {
    /**
     * Kept by reference, not copied, so the caller must notify the adapter after changing this
     * list.
     */
    private final List<EventInfoView> mValues;
    private boolean isAddPadding;
    private String id;

    public Activity activity;

    public EventAdapter(Activity activity, List<EventInfoView> items, boolean isAddPadding, String id) {
        this.activity = activity;
        mValues = items;
        this.isAddPadding = isAddPadding;
        this.id = id;
    }

    public static EventViewHolder newInstance(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final EventViewHolder holder, int position) {
        // isAddPadding and id are the same for every row; only the item changes with position.
        holder.onBind(this.activity, mValues.get(position), isAddPadding, id);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

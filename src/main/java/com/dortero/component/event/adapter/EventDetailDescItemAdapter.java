/*
 * Inflates one description row per EventDataDescItemInfo and binds it with the item and a constant
 * false flag. The list is held by reference, and its size is the item count.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.event.model.EventDataDescItemInfo;
import com.dortero.component.event.viewholder.EventDetailDescItemViewHolder;

import java.util.List;

public class EventDetailDescItemAdapter extends RecyclerView.Adapter<EventDetailDescItemViewHolder> {

    Activity activity;
    List<EventDataDescItemInfo> mValues;

    public EventDetailDescItemAdapter(Activity activity, List<EventDataDescItemInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    @Override
    public EventDetailDescItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {

        return EventDetailDescItemAdapter.newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(EventDetailDescItemViewHolder holder, int position) {
        // The PDF and URL adapters pass true for their last row, but every row here gets false, so
        // all rows receive the same flag.
        holder.onBind(activity,
                mValues.get(position), false);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Static, so a holder of this type can be created without an adapter instance.
     */
    public static EventDetailDescItemViewHolder newInstance(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_event_detail_desc_item, viewGroup, false);
        return new EventDetailDescItemViewHolder(view);
    }
}

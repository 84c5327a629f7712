/*
 * Inflates one URL row per FileDataInfo and tells each holder whether it sits at the end of the
 * list. The list is kept by reference, so the adapter reflects edits once notified.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.FileDataInfo;
import com.dortero.component.event.viewholder.EventDetailURLViewHolder;

import java.util.List;

public class EventDetailURLAdapter extends RecyclerView.Adapter<EventDetailURLViewHolder> {

    Activity activity;
    List<FileDataInfo> mValues;

    public EventDetailURLAdapter(Activity activity, List<FileDataInfo> mValues, boolean showLine) {
        this.activity = activity;
        this.mValues = mValues;
    }

    @Override
    public EventDetailURLViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {

        return EventDetailURLAdapter.newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(EventDetailURLViewHolder holder, int position) {
        // For a four-item list, only position 3 gets true. An empty list never binds, so a size -
        // 1 of -1 is never compared.
        holder.onBind(activity,
                mValues.get(position), position == mValues.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Inflates against the parent without attaching, so the row's layout params come from the
     * parent.
     */
    public static EventDetailURLViewHolder newInstance(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_event_detail_url, viewGroup, false);
        return new EventDetailURLViewHolder(view);
    }
}

/*
 * Shows a list of attached files, one inflated row per FileDataInfo. Each row is told whether it
 * is the last, so its holder can treat the final entry differently. The list is held by reference,
 * not copied, so the caller's later edits show up once the adapter is notified.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.FileDataInfo;
import com.dortero.component.event.viewholder.EventAttachedPdfViewHolder;

import java.util.List;

public class EventAttachedPDFAdapter extends RecyclerView.Adapter<EventAttachedPdfViewHolder> {

    private Activity activity;
    private final List<FileDataInfo> mValues ;

    public EventAttachedPDFAdapter(final Activity activity, final List<FileDataInfo> items) {
        this.activity = activity;
        mValues= items;

    }


    @Override
    public EventAttachedPdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EventAttachedPDFAdapter.newInstance(parent) ;
    }

    @Override
    public void onBindViewHolder(EventAttachedPdfViewHolder holder, int position) {
        // The flag is true only at position size - 1; for a three-item list, that is position 2.
        holder.onBind(activity,
                mValues.get(position), position == mValues.size()-1);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public static EventAttachedPdfViewHolder newInstance(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_event_attached_p_d_f, viewGroup, false);
        return new EventAttachedPdfViewHolder(view);
    }


}

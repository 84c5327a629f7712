/*
 * Inflates one photo/video row per EventFileInfoView, but hands every holder the entire list
 * rather than its own entry. Each row therefore receives the same data, and no position is passed
 * on. The row count still equals the list size.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.event.viewholder.EventRelatedPhotoVideoViewHolder;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;

import java.util.List;

public class EventRelatedPhotoVideoAdapter extends RecyclerView.Adapter<EventRelatedPhotoVideoViewHolder> {

    private Activity activity;
    private final List<EventFileInfoView> mValues ;

    /**
     * The list is stored by reference, so edits to it change what later binds see.
     */
    public EventRelatedPhotoVideoAdapter(final Activity activity, final List<EventFileInfoView> items) {
        this.activity = activity;
        mValues= items;

    }


    @Override
    public EventRelatedPhotoVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return EventRelatedPhotoVideoAdapter.newInstance(parent) ;
    }

    /**
     * Position is not forwarded, so a holder cannot tell from this call which item it stands for.
     */
    @Override
    public void onBindViewHolder(EventRelatedPhotoVideoViewHolder holder, int position) {
        holder.onBind(activity,
                mValues);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }


    public static EventRelatedPhotoVideoViewHolder newInstance(ViewGroup viewGroup) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_event_related_photo_video, viewGroup, false);
        return new EventRelatedPhotoVideoViewHolder(view);
    }


}

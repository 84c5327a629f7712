/*
 * A single-item adapter wrapping one horizontal events row: getItemCount is always 1, and that
 * holder is bound with the activity, event list and id given to the constructor. The static
 * newInstance inflates the row layout, and GuestHomeIndexAdapter also calls it, so both create the
 * same holder.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.main.R;

import java.util.List;

public class HomeEventsRowAdapter extends RecyclerView.Adapter<HomeEventsRowViewHolder> {

    Activity activity;
    List<EventInfoView> mValues;
    /**
     * Passed unchanged through the holder to EventAdapter on every bind.
     */
    String id;

    public HomeEventsRowAdapter(Activity activity, List<EventInfoView> mValues, String id) {
        this.activity = activity;
        this.mValues = mValues;
        this.id = id;
    }

    public static HomeEventsRowViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_events_row, parent, false);
        return new HomeEventsRowViewHolder(view);
    }

    @Override
    public HomeEventsRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final HomeEventsRowViewHolder holder, int position) {
        holder.onBind(activity, mValues, id);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

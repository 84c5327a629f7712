/*
 * Shows one item_single_facility_timeslot cell per FacilitySingleTimeslotInfo, and
 * FacilitySingleTimeslotViewHolder.onBind sets each cell's look and click handling. The adapter
 * keeps the caller's list, so the owner must notify the adapter after changing it.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilitySingleTimeslotInfo;

import java.util.List;

public class FacilitySingleTimeslotAdapter extends RecyclerView.Adapter<FacilitySingleTimeslotViewHolder> {
    Activity activity;

    List<FacilitySingleTimeslotInfo> mValues;

    public FacilitySingleTimeslotAdapter(Activity activity, List<FacilitySingleTimeslotInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static FacilitySingleTimeslotViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_facility_timeslot, parent, false);
        FacilitySingleTimeslotViewHolder vh = new FacilitySingleTimeslotViewHolder(view);
        return vh;
    }

    @Override
    public FacilitySingleTimeslotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(FacilitySingleTimeslotViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // mValues must be non-null, because the constructor stores it without replacing null.
        return mValues.size();
    }
}

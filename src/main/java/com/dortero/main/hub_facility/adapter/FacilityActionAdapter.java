/*
 * Adapter that shows one reserve-button row per FacilityInfoView in the list and inflates
 * item_facility_action rows through its static newInstance. FacilityIndexAdapter also calls
 * newInstance to build its action row, but binds that row with its own enabled flag.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.R;

import java.util.List;

public class FacilityActionAdapter extends RecyclerView.Adapter<FacilityActionViewHolder> {

    Activity activity;

    List<FacilityInfoView> mValues;

    public FacilityActionAdapter(Activity activity, List<FacilityInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static FacilityActionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_action, parent, false);
        FacilityActionViewHolder vh = new FacilityActionViewHolder(view);
        return vh;
    }

    @Override
    public FacilityActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(FacilityActionViewHolder holder, int position) {
        // The third argument is always false here, so every reserve button shown by this adapter
        // ends up disabled.
        holder.onBind(activity, mValues.get(position), false);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

/*
 * Shows one basic-info row (item_hub_facility_basic_info) per FacilityInfoView. Each row is bound
 * by HubFacilityBasicInfoViewHolder. FacilityIndexAdapter and
 * FacilityDetailReservationIndexAdapter also call the static newInstance to build their first row,
 * and they bind that row with only the first facility in their list.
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

public class FacilityBasicInfoAdapter extends RecyclerView.Adapter<HubFacilityBasicInfoViewHolder> {

    Activity activity;

    List<FacilityInfoView> mValues;

    public FacilityBasicInfoAdapter(Activity activity, List<FacilityInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static HubFacilityBasicInfoViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hub_facility_basic_info, parent, false);
        HubFacilityBasicInfoViewHolder vh = new HubFacilityBasicInfoViewHolder(view);
        return vh;
    }

    @Override
    public HubFacilityBasicInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(HubFacilityBasicInfoViewHolder holder, int position) {
        // Each position binds its own facility, unlike the index adapters, which always bind
        // element 0.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

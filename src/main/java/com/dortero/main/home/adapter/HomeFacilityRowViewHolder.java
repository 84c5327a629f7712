/*
 * Holds one row with a horizontal RecyclerView of facilities. The RecyclerView is looked up once
 * in the constructor. Each onBind sets a fresh horizontal LinearLayoutManager and a fresh
 * FacilityAdapter over the given list and padding flag, replacing whatever a recycled holder
 * showed before.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.R;
import com.dortero.main.hub_facility.adapter.FacilityAdapter;

import java.util.List;

class HomeFacilityRowViewHolder extends RecyclerView.ViewHolder {

    RecyclerView rvHomeHubFacility;

    public HomeFacilityRowViewHolder(View view) {
        super(view);
        rvHomeHubFacility = view.findViewById(R.id.rv_home_hub_facility);
    }

    public void onBind(List<FacilityInfoView> list, Activity activity,boolean isAddPadding) {
        rvHomeHubFacility.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        FacilityAdapter adapter = new FacilityAdapter(activity, list,isAddPadding);
        rvHomeHubFacility.setAdapter(adapter);
    }
}

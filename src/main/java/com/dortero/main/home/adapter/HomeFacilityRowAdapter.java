/*
 * A single-item adapter wrapping one horizontal facility row: getItemCount is always 1, and that
 * holder is bound with the facility list, activity and padding flag passed to the constructor.
 * newInstance inflates the facility row layout and is static, so a holder can be created without
 * an adapter instance.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.R;

import java.util.List;

public class HomeFacilityRowAdapter extends RecyclerView.Adapter<HomeFacilityRowViewHolder> {

    Activity activity;
    List<FacilityInfoView> facilityList;
    /**
     * Forwarded unchanged through the holder to FacilityAdapter on every bind.
     */
    boolean isAddPadding;

    public HomeFacilityRowAdapter(Activity activity, List<FacilityInfoView> facilityList,boolean isAddPadding) {
        this.activity = activity;
        this.facilityList = facilityList;
        this.isAddPadding=isAddPadding;
    }

    public static HomeFacilityRowViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_facility_row, parent, false);

        return new HomeFacilityRowViewHolder(view);
    }

    @Override
    public HomeFacilityRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final HomeFacilityRowViewHolder holder, int position) {
        holder.onBind(facilityList, activity,isAddPadding);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

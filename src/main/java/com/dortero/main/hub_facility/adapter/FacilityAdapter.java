/*
 * Lists facilities as one item_hub_facility row per FacilityInfoView and leaves all drawing to
 * FacilityViewHolder.onBind. The isAddPadding flag is fixed at construction and passed unchanged
 * to every row. The adapter keeps the caller's list reference, so after changing that list the
 * owner must notify the adapter.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.R;
import com.dortero.main.hub_facility.view_holder.FacilityViewHolder;

import java.util.List;

public class FacilityAdapter extends RecyclerView.Adapter<FacilityViewHolder> {

    private Activity activity;

    private List<FacilityInfoView> facilityInfoViewList;

    /**
     * Passed as-is to every row's onBind; how it affects the row is decided inside
     * FacilityViewHolder.
     */
    private boolean isAddPadding;

    public FacilityAdapter(Activity activity,
                           List<FacilityInfoView> facilityInfoViewList,
                           boolean isAddPadding) {
        this.activity = activity;
        this.facilityInfoViewList = facilityInfoViewList;
        this.isAddPadding = isAddPadding;
    }

    /**
     * Static, so it can build a row without an adapter instance; it inflates against parent
     * without attaching, as RecyclerView requires.
     */
    public static FacilityViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hub_facility, parent, false);
        FacilityViewHolder vh = new FacilityViewHolder(view);
        return vh;
    }

    @Override
    public FacilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(FacilityViewHolder holder, int position) {
        holder.onBind(facilityInfoViewList.get(position), activity, isAddPadding);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because the constructor stores it without a null check.
        return facilityInfoViewList.size();
    }

}

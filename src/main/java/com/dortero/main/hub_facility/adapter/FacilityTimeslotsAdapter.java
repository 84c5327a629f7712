/*
 * Shows a facility's whole timeslot list as a single row: getItemCount reports one row when the
 * list has entries and none when it is empty. That row's FacilityTimeslotsViewHolder receives
 * every slot, the selected IDs, the facility info and the selection flag, and builds its own
 * nested grid from them. The adapter keeps the lists and flag as given and passes them on
 * unchanged at each bind.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotTime;
import com.dortero.main.R;

import java.util.List;

public class FacilityTimeslotsAdapter extends RecyclerView.Adapter<FacilityTimeslotsViewHolder> {

    Activity activity;
    List<FacilityTimeSlotTime> mValues;
    List<String> selectedTimeslotIDs;
    FacilityInfoView facilityInfoView;
    boolean isAllowSelectTimeslot;

    public FacilityTimeslotsAdapter (Activity activity, List<FacilityTimeSlotTime> mValues, List<String> selectedTimeslotIDs, FacilityInfoView facilityInfoView, boolean isAllowSelectTimeslot){
        this.activity = activity;
        this.mValues = mValues;
        this.selectedTimeslotIDs = selectedTimeslotIDs;
        this.facilityInfoView = facilityInfoView;
        this.isAllowSelectTimeslot = isAllowSelectTimeslot;
    }

    /**
     * Inflates item_facility_timeslots with attachToRoot false, because the RecyclerView attaches
     * the returned holder's view itself.
     */
    public static FacilityTimeslotsViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_timeslots, parent, false);
        return new FacilityTimeslotsViewHolder(view);
    }

    @NonNull
    @Override
    public FacilityTimeslotsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FacilityTimeslotsViewHolder holder, int position) {
        // The position is ignored because the only row always receives the full slot list rather
        // than one element.
        holder.onBind(activity, mValues, selectedTimeslotIDs, facilityInfoView, isAllowSelectTimeslot);
    }

    @Override
    public int getItemCount() {
        // For example, 8 slots give 1 row and an empty list gives 0, so the max-duration label is
        // not shown either.
        return mValues.isEmpty() ? 0 : 1;
    }
}

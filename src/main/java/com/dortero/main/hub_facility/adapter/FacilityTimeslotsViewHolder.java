/*
 * Builds the timeslot picker: it labels the facility's maximum duration, classifies each
 * FacilityTimeSlotTime as Active, Selected or Disabled, and decides whether each slot is enabled.
 * A slot is enabled based on where it sits relative to the first and last selected IDs and on the
 * booked time against the maximum. The resulting FacilitySingleTimeslotInfo list feeds a new
 * four-column FacilitySingleTimeslotAdapter on each bind. onBind needs a non-null facilityInfoView
 * and selectedTimeslotIDs.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.IconDetailsInfo;
import com.dortero.component.common.view.IconDetailsView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotTime;
import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilitySingleTimeslotInfo;
import com.dortero.main.hub_facility.model.FacilitySingleTimeslotType;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;

import java.util.ArrayList;
import java.util.List;

class FacilityTimeslotsViewHolder extends RecyclerView.ViewHolder{

    public View mView;

    private IconDetailsView vMaxDuration;
    private RecyclerView rvTimeslots;
    /**
     * Holds the list passed to the most recent onBind.
     */
    List<FacilityTimeSlotTime> mInfo;

    public FacilityTimeslotsViewHolder(View mView) {
        super(mView);

        this.mView = mView;
        this.rvTimeslots = mView.findViewById(R.id.rv_timeslots);
        this.vMaxDuration = mView.findViewById(R.id.v_max_duration);
    }

    public void onBind(Activity activity, List<FacilityTimeSlotTime> mInfo, List<String> selectedTimeslotIDs
            , FacilityInfoView facilityInfoView, boolean isAllowSelectTimeslot){
        this.mInfo =  mInfo;

        // The duration text is the hub_facility_mins string formatted with getmax_duration_mins.
        IconDetailsInfo maxDurationInfo = new IconDetailsInfo(
                activity.getString(R.string.hub_facility_max_duration)
                , activity.getString(R.string.hub_facility_mins, facilityInfoView.getmax_duration_mins())
                , ContextCompat.getDrawable(activity, R.drawable.common_stop_watch));
        this.vMaxDuration.setInfo(maxDurationInfo);

        List<FacilitySingleTimeslotInfo> timeslotInfos = new ArrayList<>();

        for(FacilityTimeSlotTime timeSlotTime :mInfo ){
            FacilitySingleTimeslotType facilitySingleTimeslotType = FacilitySingleTimeslotType.Active;

            // A reservable slot counts as Selected when any selected ID contains its display time
            // as a substring. A non-reservable slot is Disabled whatever the selection.
            if(timeSlotTime.getis_reservable()){
                for(String selectedID:selectedTimeslotIDs){
                    if(selectedID.contains(timeSlotTime.getdisplay_time())){
                        facilitySingleTimeslotType = FacilitySingleTimeslotType.Selected;
                        break;
                    }
                }
            }else{
                facilitySingleTimeslotType = FacilitySingleTimeslotType.Disabled;
            }

            // A slot is selectable only if it extends the current selection at either end
            boolean isTimeslotEnable= false;
            // When selection is not allowed, every slot stays not enabled.
            if(isAllowSelectTimeslot){
                if(selectedTimeslotIDs.size()>0){
                    int timeslotIndex = mInfo.indexOf(timeSlotTime);
                    // The first and last selected IDs are treated as the two ends of the
                    // selection, so the list order of selectedTimeslotIDs matters. A single ID
                    // serves as both ends.
                    String firstInSelectedTimeSlot = HubFacilityUtils.getDisplayTimeByID( selectedTimeslotIDs.get(0));
                    String lastInSelectedTimeSlot = selectedTimeslotIDs.size() ==1 ? firstInSelectedTimeSlot : HubFacilityUtils.getDisplayTimeByID( selectedTimeslotIDs.get(selectedTimeslotIDs.size()-1));
                    // Booked time is the count of selected IDs times the first slot's duration.
                    // For example, 2 selected at 30 minutes gives 60.
                    long bookedDuration = selectedTimeslotIDs.size() * mInfo.get(0).getduration();

                    // Example: max 90, booked 60, with 10:00 and 10:30 selected among 09:30 to
                    // 11:00 slots. Here 09:30 is enabled because its next slot is the first
                    // selected one, and 11:00 is enabled because its previous slot is the last.
                    if(bookedDuration < facilityInfoView.getmax_duration_mins()){
                        if(facilitySingleTimeslotType == FacilitySingleTimeslotType.Active) {
                            if (timeslotIndex ==0) {
                                // The first slot has no predecessor, so only its successor is
                                // checked. The size check keeps index 1 in range.
                                isTimeslotEnable = mInfo.size() > 1 && mInfo.get(timeslotIndex+1).getdisplay_time().equals(firstInSelectedTimeSlot);
                            } else if (timeslotIndex == mInfo.size()-1) {
                                // The last slot has no successor, so only its predecessor is
                                // checked.
                                isTimeslotEnable = mInfo.get(timeslotIndex-1).getdisplay_time().equals(lastInSelectedTimeSlot);
                            } else {
                                if(mInfo.get(timeslotIndex+1).getdisplay_time().equals(firstInSelectedTimeSlot)){
                                    isTimeslotEnable = true;
                                }else if(mInfo.get(timeslotIndex-1).getdisplay_time().equals(lastInSelectedTimeSlot)){
                                    isTimeslotEnable = true;
                                }
                            }
                        }else if(facilitySingleTimeslotType == FacilitySingleTimeslotType.Selected){
                            // Only the two end slots of the selection are enabled. Selected slots
                            // in the middle stay not enabled.
                            if(timeSlotTime.getdisplay_time().equals(firstInSelectedTimeSlot) || timeSlotTime.getdisplay_time().equals(lastInSelectedTimeSlot)){
                                isTimeslotEnable = true;
                            }
                        }
                    }else {
                        // Once booked time reaches the maximum, no Active slot is enabled; only
                        // the selection's ends are.
                        if(facilitySingleTimeslotType == FacilitySingleTimeslotType.Selected){
                            if(timeSlotTime.getdisplay_time().equals(firstInSelectedTimeSlot) || timeSlotTime.getdisplay_time().equals(lastInSelectedTimeSlot)) {
                                isTimeslotEnable = true;
                            }
                        }
                    }


                }else{
                    // With nothing selected, every slot is enabled, including Disabled ones.
                    isTimeslotEnable = true;
                }
            }


            timeslotInfos.add(new FacilitySingleTimeslotInfo(HubFacilityUtils.getTimeslotTimeID(timeSlotTime), timeSlotTime.getdisplay_time(), isTimeslotEnable, facilitySingleTimeslotType));
        }


        // A fresh layout manager and adapter replace the old ones on every bind, so the grid
        // always reflects the arguments just passed.
        this.rvTimeslots.setLayoutManager(new GridLayoutManager(activity, 4));
        FacilitySingleTimeslotAdapter facilitySingleTimeslotAdapter = new FacilitySingleTimeslotAdapter(activity, timeslotInfos);
        this.rvTimeslots.setAdapter(facilitySingleTimeslotAdapter);

        Log.e("timeSlot","--"+selectedTimeslotIDs.size());
    }
}

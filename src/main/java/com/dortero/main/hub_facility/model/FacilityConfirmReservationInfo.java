/*
 * Holds a facility view and a list of time-slot dates for a reservation confirmation, with the
 * same fields and accessors as the attendance holder and no validation in the constructor or
 * setters.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;

import java.util.List;

public class FacilityConfirmReservationInfo {
    FacilityInfoView facilityInfoView;
    /**
     * Stored by reference, so the caller's later changes to the list are visible through
     * getTimeSlotDateList.
     */
    List<FacilityTimeSlotDate> timeSlotDateList;

    public FacilityConfirmReservationInfo(FacilityInfoView facilityInfoView, List<FacilityTimeSlotDate> timeSlotDateList) {
        this.facilityInfoView = facilityInfoView;
        this.timeSlotDateList = timeSlotDateList;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }

    public void setFacilityInfoView(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<FacilityTimeSlotDate> getTimeSlotDateList() {
        return timeSlotDateList;
    }

    public void setTimeSlotDateList(List<FacilityTimeSlotDate> timeSlotDateList) {
        this.timeSlotDateList = timeSlotDateList;
    }
}

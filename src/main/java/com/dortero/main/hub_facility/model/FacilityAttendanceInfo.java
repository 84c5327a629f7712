/*
 * Bundles one facility view with a list of time-slot dates as a mutable holder; the constructor
 * and setters store whatever they are given, including null.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;

import java.util.List;

public class FacilityAttendanceInfo {
    FacilityInfoView facilityInfoView;
    /**
     * The list is kept by reference, not copied, so later changes made through the caller's
     * reference show up here.
     */
    List<FacilityTimeSlotDate> timeSlotDateList;

    public FacilityAttendanceInfo(FacilityInfoView facilityInfoView, List<FacilityTimeSlotDate> timeSlotDateList) {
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
     * Returns the stored list itself, so a caller that mutates it changes this object's state.
     */
    public List<FacilityTimeSlotDate> getTimeSlotDateList() {
        return timeSlotDateList;
    }

    public void setTimeSlotDateList(List<FacilityTimeSlotDate> timeSlotDateList) {
        this.timeSlotDateList = timeSlotDateList;
    }
}

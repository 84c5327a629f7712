/*
 * Carries everything one member-reservation step needs: the facility, its time-slot reservation
 * view, the chosen date and time-slot IDs, the member, and whether the step confirms or cancels.
 * It is a plain mutable holder: the constructor sets all six fields in one call and each getter or
 * setter touches only one, with no validation or copying. The nested enum picks between the two
 * actions.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

import java.util.Date;
import java.util.List;

public class FacilityMemberReserveInfo {
    FacilityInfoView facilityInfoView;
    FacilityTimeSlotReservationView facilityTimeSlotReservationView;
    /**
     * Date is mutable and stored by reference, so changing the caller's Date after construction
     * changes what getSelectedDate returns.
     */
    Date selectedDate;
    /**
     * Holds time-slot ID strings only; nothing here checks that they match the time-slot
     * reservation view or are distinct, so duplicates pass through unchanged.
     */
    List<String> selectedTimeslotIDList;
    HubMemberInfoView hubMemberInfoView;
    ReserveActionType reserveActionType;
    public FacilityMemberReserveInfo(FacilityInfoView facilityInfoView, FacilityTimeSlotReservationView facilityTimeSlotReservationView, Date selectedDate, List<String> selectedTimeslotIDList, HubMemberInfoView hubMemberInfoView, ReserveActionType reserveActionType) {
        this.facilityInfoView = facilityInfoView;
        this.facilityTimeSlotReservationView = facilityTimeSlotReservationView;
        this.selectedDate = selectedDate;
        this.selectedTimeslotIDList = selectedTimeslotIDList;
        this.hubMemberInfoView = hubMemberInfoView;
        this.reserveActionType = reserveActionType;
    }

    /**
     * Returns the stored Date itself, so callers that modify it alter this object.
     */
    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }

    public void setFacilityInfoView(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }

    public FacilityTimeSlotReservationView getFacilityTimeSlotReservationView() {
        return facilityTimeSlotReservationView;
    }

    public void setFacilityTimeSlotReservationView(FacilityTimeSlotReservationView facilityTimeSlotReservationView) {
        this.facilityTimeSlotReservationView = facilityTimeSlotReservationView;
    }

    public List<String> getSelectedTimeslotIDList() {
        return selectedTimeslotIDList;
    }

    public void setSelectedTimeslotIDList(List<String> selectedTimeslotIDList) {
        this.selectedTimeslotIDList = selectedTimeslotIDList;
    }

    public HubMemberInfoView getHubMemberInfoView() {
        return hubMemberInfoView;
    }

    public void setHubMemberInfoView(HubMemberInfoView hubMemberInfoView) {
        this.hubMemberInfoView = hubMemberInfoView;
    }

    public ReserveActionType getReserveActionType() {
        return reserveActionType;
    }

    public void setReserveActionType(ReserveActionType reserveActionType) {
        this.reserveActionType = reserveActionType;
    }

    /**
     * Nested, so other code names it FacilityMemberReserveInfo.ReserveActionType; one value
     * confirms and the other cancels.
     */
    public enum ReserveActionType{
        Reserve_Confirm,
        Reserve_Cancel
    }

}

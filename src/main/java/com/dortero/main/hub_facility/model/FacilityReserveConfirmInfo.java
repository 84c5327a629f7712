/*
 * Holds the data for confirming a facility reservation: the facility, a selected date, selected
 * time-slot strings, a member and a flag for reserving on that member's behalf. It is a mutable
 * holder whose constructor sets all five fields and whose accessors each read or replace one, with
 * no checks or copies.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

import java.util.Date;
import java.util.List;

public class FacilityReserveConfirmInfo {
    FacilityInfoView facilityInfoView;
    Date selectedDate;
    /**
     * Stored by reference like the date, so later changes to the caller's list or Date are visible
     * here.
     */
    List<String> selectedTimeslots;
    /**
     * Stored whether or not the flag is set, and may be null; this class does not tie the two
     * together.
     */
    HubMemberInfoView hubMemberInfoView;
    /**
     * With the is-prefixed getter and setReserveForMember, the bean property name is
     * reserveForMember, not isReserveForMember.
     */
    boolean isReserveForMember;

    public FacilityReserveConfirmInfo(FacilityInfoView facilityInfoView, Date selectedDate, List<String> selectedTimeslots, HubMemberInfoView hubMemberInfoView, boolean isReserveForMember) {
        this.facilityInfoView = facilityInfoView;
        this.selectedDate = selectedDate;
        this.selectedTimeslots = selectedTimeslots;
        this.hubMemberInfoView = hubMemberInfoView;
        this.isReserveForMember = isReserveForMember;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }

    public void setFacilityInfoView(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public List<String> getSelectedTimeslots() {
        return selectedTimeslots;
    }

    public void setSelectedTimeslots(List<String> selectedTimeslots) {
        this.selectedTimeslots = selectedTimeslots;
    }

    public HubMemberInfoView getHubMemberInfoView() {
        return hubMemberInfoView;
    }

    public void setHubMemberInfoView(HubMemberInfoView hubMemberInfoView) {
        this.hubMemberInfoView = hubMemberInfoView;
    }

    public boolean isReserveForMember() {
        return isReserveForMember;
    }

    /**
     * The parameter lacks the is-prefix, so the assignment reaches the field without this.
     */
    public void setReserveForMember(boolean reserveForMember) {
        isReserveForMember = reserveForMember;
    }
}

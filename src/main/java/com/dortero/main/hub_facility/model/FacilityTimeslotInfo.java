/*
 * Wraps one reservation view, which the constructor sets and the setter replaces; it has no other
 * state.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;

public class FacilityTimeslotInfo {
    /**
     * Null is accepted, and the getter returns it unchanged.
     */
    FacilityReservationInfoView reservations;

    public FacilityTimeslotInfo(FacilityReservationInfoView reservations) {
        this.reservations = reservations;
    }

    public FacilityReservationInfoView getReservations() {
        return reservations;
    }

    public void setReservations(FacilityReservationInfoView reservations) {
        this.reservations = reservations;
    }
}

/*
 * Pairs a FacilityInfoView with a FacilityTimeSlotReservationView in one object. The constructor
 * stores both as given, without checks, so either may be null. The two getters return those same
 * references, and there is no setter.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;

public class CancelBookingFacilityEvent {

    /**
     * Fields are package-private, so classes in this package can reassign them directly, bypassing
     * the constructor.
     */
    FacilityInfoView facilityInfoView;
    FacilityTimeSlotReservationView facilityTimeSlotReservationView;

    public CancelBookingFacilityEvent(FacilityInfoView facilityInfoView, FacilityTimeSlotReservationView facilityTimeSlotReservationView) {
        this.facilityInfoView = facilityInfoView;
        this.facilityTimeSlotReservationView = facilityTimeSlotReservationView;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }

    public FacilityTimeSlotReservationView getFacilityTimeSlotReservationView() {
        return facilityTimeSlotReservationView;
    }
}

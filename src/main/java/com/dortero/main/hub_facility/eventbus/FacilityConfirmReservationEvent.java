/*
 * Carries a FacilityReservationInfoView and whether it was accepted or rejected. Both values are
 * set once in the constructor and read back through getView and getEventType.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;

public class FacilityConfirmReservationEvent {
    /**
     * Accept and Reject are the only two outcomes a receiver has to handle.
     */
    public enum EventType {
        Accept, Reject
    }

    FacilityReservationInfoView view;
    EventType eventType;

    public FacilityConfirmReservationEvent(FacilityReservationInfoView view, EventType eventType) {
        this.view = view;
        this.eventType = eventType;
    }

    public FacilityReservationInfoView getView() {
        return view;
    }

    public EventType getEventType() {
        return eventType;
    }

}

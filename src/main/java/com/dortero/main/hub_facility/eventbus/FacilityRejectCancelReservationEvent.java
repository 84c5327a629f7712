/*
 * Carries a FacilityReservationInfoView with an EventType marking it Reject or Cancel. Both are
 * fixed by the constructor, since no setter exists.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;

public class FacilityRejectCancelReservationEvent {
    /**
     * Reject also appears in FacilityConfirmReservationEvent.EventType, but the two enums are
     * separate types and their constants do not compare equal.
     */
    public enum EventType {
        Reject, Cancel
    }

    FacilityReservationInfoView view;
    EventType eventType;

    public FacilityRejectCancelReservationEvent(FacilityReservationInfoView view, EventType eventType) {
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

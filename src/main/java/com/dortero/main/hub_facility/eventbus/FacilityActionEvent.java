/*
 * Wraps a FacilityInfoView together with an EventType, so one class carries both outcomes; a
 * receiver calls getEventType to tell Disable from Enable.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;

public class FacilityActionEvent {
    /**
     * Only two constants exist, so any switch over this type covers every case with Disable and
     * Enable.
     */
    public enum EventType {
        Disable, Enable
    }

    FacilityInfoView view;
    EventType eventType;

    public FacilityActionEvent(FacilityInfoView view, EventType eventType) {
        this.view = view;
        this.eventType = eventType;
    }

    public FacilityInfoView getView() {
        return view;
    }

    public EventType getEventType() {
        return eventType;
    }
}

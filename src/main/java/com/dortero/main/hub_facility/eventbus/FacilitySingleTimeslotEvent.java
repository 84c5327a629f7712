/*
 * Pairs a FacilitySingleTimeslotInfo from the model package with an EventType. Both are stored by
 * the constructor and read back through the two getters.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.main.hub_facility.model.FacilitySingleTimeslotInfo;

public class FacilitySingleTimeslotEvent {

    /**
     * The enum has a single constant, so getEventType returns Timeslot_Selected unless null was
     * passed to the constructor.
     */
    public enum EventType {
        Timeslot_Selected
    }

    FacilitySingleTimeslotInfo info;
    EventType eventType;

    public FacilitySingleTimeslotEvent(FacilitySingleTimeslotInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }

    public FacilitySingleTimeslotInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }

}

/*
 * Message naming one guest action from two enum values, set at construction and read via
 * getEventType.
 */
package com.dortero.main.event.eventbus;

public class EventGuestEvent {
    EventType eventType;

    public enum EventType {
        Add_Quota, Cancel,
    }

    public EventGuestEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}

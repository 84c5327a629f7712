/*
 * Event object with no payload beyond an EventType, whose two values are Notification and Message.
 */
package com.dortero.component.common.eventbus;

public class NotificationEvent {
    public enum EventType {
        Notification, Message
    }

    EventType eventType;

    public NotificationEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}

/*
 * Pairs a MessageContainerInfo with an EventType that tells a long click from a short click; both
 * are set once in the constructor and have no setters.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageContainerInfo;

public class MessageContainerEvent {
    public enum EventType {
        Long_Click,
        Short_Click
    }

    MessageContainerInfo info;
    EventType eventType;

    public MessageContainerEvent(MessageContainerInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }

    public MessageContainerInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }
}

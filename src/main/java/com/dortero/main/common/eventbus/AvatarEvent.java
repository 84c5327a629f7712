/*
 * EventBus message carrying the AvatarInfo of a clicked avatar; Avatar_Clicked is its only event
 * type, and the poster sets it.
 */
package com.dortero.main.common.eventbus;

import com.dortero.main.common.model.AvatarInfo;

public class AvatarEvent {
    public enum EventType {
        Avatar_Clicked
    }

    AvatarInfo info;
    EventType eventType;

    public AvatarEvent(AvatarInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }


    public AvatarInfo getInfo() {
        return info;
    }


    public EventType getEventType() {
        return eventType;
    }
}

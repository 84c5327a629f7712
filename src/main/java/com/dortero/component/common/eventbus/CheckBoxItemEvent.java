/*
 * Event object carrying a CheckBoxItemInfo together with an EventType. The EventType's two values,
 * Check_Box and Text, let a receiver tell the two kinds apart.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.CheckBoxItemInfo;

public class CheckBoxItemEvent {
    public enum EventType {
        Check_Box, Text
    }

    CheckBoxItemInfo info;
    EventType eventType;

    public CheckBoxItemEvent(CheckBoxItemInfo info, EventType eventType){
        this.info = info;
        this.eventType = eventType;
    }

    public CheckBoxItemInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }
}

/*
 * Carries an attached URL's FileDataInfo together with a View_Url or Delete_Url action. Both are
 * fixed at construction and read back through getters.
 */
package com.dortero.component.event.eventbus;

import com.dortero.component.common.model.FileDataInfo;

public class EventAttachedUrlEvent {
    public EventType getEventType() {
        return eventType;
    }
    public enum EventType{
        View_Url
        , Delete_Url
    }

    EventType eventType;
    FileDataInfo info;

    public EventAttachedUrlEvent(FileDataInfo info, EventType eventType){
        this.info = info;
        this.eventType = eventType;
    }

    public FileDataInfo getInfo() {
        return info;
    }
}

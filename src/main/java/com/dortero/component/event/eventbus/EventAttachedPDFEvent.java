/*
 * Carries an attached PDF's FileDataInfo together with whether the receiver should view it or
 * delete it. Both fields are set in the constructor and exposed only through getters.
 */
package com.dortero.component.event.eventbus;

import com.dortero.component.common.model.FileDataInfo;

public class EventAttachedPDFEvent {
    public enum EventType{
        View_Pdf
        , Delete_Pdf
    }
    EventType eventType;
    public EventType getEventType() {
        return eventType;
    }


    FileDataInfo info;

    public EventAttachedPDFEvent(FileDataInfo info, EventType eventType){
        this.info = info;
        this.eventType = eventType;

    }

    public FileDataInfo getInfo() {
        return info;
    }
}

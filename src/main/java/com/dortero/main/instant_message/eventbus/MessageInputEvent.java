/*
 * Pairs a MessageInputInfo with one of five EventType values: add attachments, start or finish
 * recording audio, send a message, or update the message. Both are fixed at construction.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageInputInfo;

public class MessageInputEvent {
    public enum EventType{
        Add_Attachments,
        Record_Audio,
        Finish_Record_Audio,
        Send_Message,
        Message_Updated
    }

    MessageInputInfo info;
    EventType eventType;

    public MessageInputEvent(MessageInputInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }

    public MessageInputInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }
}

/*
 * Pairs a MessageInputAddAttachmentsInfo with an EventType; MessageAddAttachmentFragment stores
 * the info's message as its caption on Message and queues the upload on Send.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageInputAddAttachmentsInfo;

public class MessageInputAddAttachmentsEvent {

    public enum EventType {
        Message,
        Send
    }

    MessageInputAddAttachmentsInfo info;

    EventType eventType;

    public MessageInputAddAttachmentsEvent(MessageInputAddAttachmentsInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }

    public MessageInputAddAttachmentsInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }
}

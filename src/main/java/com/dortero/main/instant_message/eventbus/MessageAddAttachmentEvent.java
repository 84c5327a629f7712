/*
 * Pairs a MessageAddAttachmentInfo with an EventType telling whether a photo or a video should be
 * shown; MessageAddAttachmentFragment posts it when its preview image or play area is tapped.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageAddAttachmentInfo;

public class MessageAddAttachmentEvent {
    public enum EventType {
        Show_Photo,
        Show_Video,
    }
    MessageAddAttachmentInfo info;
    EventType eventType;

    public MessageAddAttachmentEvent(MessageAddAttachmentInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }

    public MessageAddAttachmentInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }
}

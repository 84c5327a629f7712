/*
 * Pairs a MessagePhotoVideoInfo with an EventType of Video, Photo or Start_Tracking_Touch. Both
 * are fixed at construction and only exposed through getters.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessagePhotoVideoInfo;

public class MessagePhotoVideoEvent {
    public enum EventType {
        Video,
        Photo,
        Start_Tracking_Touch
    }

    MessagePhotoVideoInfo info;
    EventType eventType;

    public MessagePhotoVideoEvent(MessagePhotoVideoInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }

    public MessagePhotoVideoInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }
}

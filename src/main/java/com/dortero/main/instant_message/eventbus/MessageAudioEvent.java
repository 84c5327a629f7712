/*
 * Pairs a MessageAudioInfo with one of four EventType values: start playing, stop playing, update
 * progress, or start tracking touch. Both are fixed at construction and only readable afterwards.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageAudioInfo;

public class MessageAudioEvent {

    public enum EventType {
        Start_Playing,
        Stop_Playing,
        Update_Progress,
        Start_Tracking_touch
    }

    MessageAudioInfo info;
    EventType eventType;

    public MessageAudioEvent(MessageAudioInfo info, EventType eventType) {
        this.info = info;
        this.eventType = eventType;
    }

    public MessageAudioInfo getInfo() {
        return info;
    }

    public EventType getEventType() {
        return eventType;
    }
}

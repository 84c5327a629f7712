/*
 * Wraps one EventThumbnailInfo as a message; the constructor stores it as given for getInfo.
 */
package com.dortero.main.event.eventbus;

import com.dortero.main.event.model.EventThumbnailInfo;

public class EventThumbnailEvent {
    EventThumbnailInfo info;

    public EventThumbnailEvent(EventThumbnailInfo info) {
        this.info = info;
    }

    public EventThumbnailInfo getInfo() {
        return info;
    }
}

/*
 * Wraps one FileDataInfo as a message; the constructor stores it as given for getInfo.
 */
package com.dortero.main.event.eventbus;

import com.dortero.component.common.model.FileDataInfo;

public class EventPhotoListingItemEvent {
    FileDataInfo info;

    public EventPhotoListingItemEvent(FileDataInfo info) {
        this.info = info;
    }

    public FileDataInfo getInfo() {
        return info;
    }
}

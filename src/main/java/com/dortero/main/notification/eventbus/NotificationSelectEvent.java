/*
 * Wraps the notification entry whose checked state just changed, and receivers read its current
 * flag through getInfo.
 */
package com.dortero.main.notification.eventbus;

import com.dortero.main.notification.model.NotificationSelectInfo;

public class NotificationSelectEvent {

    NotificationSelectInfo info;

    public NotificationSelectEvent(NotificationSelectInfo info) {
        this.info = info;
    }

    public NotificationSelectInfo getInfo() {
        return info;
    }
}

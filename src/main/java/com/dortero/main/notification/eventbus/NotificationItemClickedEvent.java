/*
 * Pairs a notification entry with a flag for posting on the EventBus. The field's initial true is
 * always replaced, since the only constructor assigns the argument to it.
 */
package com.dortero.main.notification.eventbus;

import com.dortero.main.notification.model.NotificationSelectInfo;

public class NotificationItemClickedEvent {
    NotificationSelectInfo info;
    boolean isViewNotification = true;

    public NotificationItemClickedEvent(NotificationSelectInfo info, boolean isViewNotification) {
        this.info = info;
        this.isViewNotification = isViewNotification;
    }

    public NotificationSelectInfo getInfo() {
        return info;
    }

    public boolean isViewNotification() {
        return isViewNotification;
    }
}

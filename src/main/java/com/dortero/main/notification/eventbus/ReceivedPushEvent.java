/*
 * Holds a notification ID and a category as two strings for posting on the EventBus, and neither
 * one is checked or changed.
 */
package com.dortero.main.notification.eventbus;

public class ReceivedPushEvent {
    String notificationID;
    String category;

    public ReceivedPushEvent(String notificationID, String category) {
        this.notificationID = notificationID;
        this.category = category;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public String getCategory() {
        return category;
    }
}

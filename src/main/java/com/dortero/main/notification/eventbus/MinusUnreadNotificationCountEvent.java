/*
 * Wraps one notification inbox record for posting on the EventBus, and getView returns the same
 * reference the constructor received.
 */
package com.dortero.main.notification.eventbus;

import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;

public class MinusUnreadNotificationCountEvent {
    NotificationInboxInfoView view;

    public MinusUnreadNotificationCountEvent(NotificationInboxInfoView view) {
        this.view = view;
    }

    public NotificationInboxInfoView getView() {
        return view;
    }
}

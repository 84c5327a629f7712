/*
 * Wraps one notification inbox record for posting on the EventBus, and getView returns the
 * reference the constructor stored.
 */
package com.dortero.main.notification.eventbus;

import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;

public class UpdateNotificationEvent {
    NotificationInboxInfoView view;

    public UpdateNotificationEvent(NotificationInboxInfoView view) {
        this.view = view;
    }

    public NotificationInboxInfoView getView() {
        return view;
    }
}

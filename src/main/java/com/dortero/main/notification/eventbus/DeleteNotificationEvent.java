/*
 * Carries one notification inbox record on the EventBus. The constructor stores it as given and
 * getView returns it.
 */
package com.dortero.main.notification.eventbus;

import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;

public class DeleteNotificationEvent {
    NotificationInboxInfoView view;

    public DeleteNotificationEvent(NotificationInboxInfoView view) {
        this.view = view;
    }

    public NotificationInboxInfoView getView() {
        return view;
    }
}

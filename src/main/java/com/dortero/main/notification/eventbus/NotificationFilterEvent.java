/*
 * Wraps one inbox search setting for posting on the EventBus. The constructor stores it and the
 * getter returns it unchanged.
 */
package com.dortero.main.notification.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchInboxInfo;

public class NotificationFilterEvent {
    SearchInboxInfo searchInboxInfo;

    public NotificationFilterEvent(SearchInboxInfo searchInboxInfo) {
        this.searchInboxInfo = searchInboxInfo;
    }

    public SearchInboxInfo getSearchInboxInfo() {
        return searchInboxInfo;
    }
}

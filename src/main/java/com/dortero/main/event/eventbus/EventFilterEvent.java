/*
 * Wraps one search-event info object as a message; the constructor stores it as given for getInfo.
 */
package com.dortero.main.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchEventInfo;

public class EventFilterEvent {
    SearchEventInfo info;

    public EventFilterEvent(SearchEventInfo searchEventInfo) {
        info = searchEventInfo;
    }

    public SearchEventInfo getInfo() {
        return info;
    }
}

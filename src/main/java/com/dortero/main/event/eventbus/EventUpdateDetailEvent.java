/*
 * Message carrying an event view together with its list of user enrollments, both stored in the
 * constructor and read back through getters.
 */
package com.dortero.main.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;

import java.util.List;

public class EventUpdateDetailEvent {
    EventInfoView eventInfoView;
    List<EventUserEnrollListInfoView> userEnrollList;

    /**
     * Neither argument is checked; the list is kept by reference, so an empty or null list passes
     * through unchanged to whoever reads getUserEnrollList.
     */
    public EventUpdateDetailEvent(EventInfoView eventInfoView, List<EventUserEnrollListInfoView> userEnrollList) {
        this.eventInfoView = eventInfoView;
        this.userEnrollList = userEnrollList;
    }

    public EventInfoView getEventInfoView() {
        return eventInfoView;
    }

    public List<EventUserEnrollListInfoView> getUserEnrollList() {
        return userEnrollList;
    }
}

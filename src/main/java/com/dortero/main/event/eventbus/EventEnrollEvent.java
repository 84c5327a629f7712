/*
 * Message that bundles an event, its list of user enrollments and which of three actions took
 * place. All three values are set once in the constructor and read back only through getters.
 */
package com.dortero.main.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;

import java.util.List;

public class EventEnrollEvent {
    EventInfoView view;
    List<EventUserEnrollListInfoView> userEnrollListInfoViewList;
    EventType type;

    /**
     * Kind of action the message reports: enroll, cancel an enrollment, or attend.
     */
    public enum EventType {
        Enroll, Cancel_Enroll, Attend
    }

    /**
     * No argument is checked for null, and the list reference is kept as given, so later changes
     * to it by the sender are seen by readers.
     */
    public EventEnrollEvent(EventInfoView view, List<EventUserEnrollListInfoView> userEnrollListInfoViewList, EventType type) {
        this.view = view;
        this.userEnrollListInfoViewList = userEnrollListInfoViewList;
        this.type = type;
    }

    public EventInfoView getView() {
        return view;
    }

    public List<EventUserEnrollListInfoView> getUserEnrollListInfoViewList() {
        return userEnrollListInfoViewList;
    }

    public EventType getType() {
        return type;
    }
}

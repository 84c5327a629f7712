/*
 * Pairs an EventInfoView with a Reject or Approve action, so that a single event object tells the
 * receiver both which event is meant and what was chosen for it.
 */
package com.dortero.component.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;

public class EventStatusBarEvent {
    public enum EventType{
        Reject
        , Approve

    }
    EventInfoView view;
    EventType eventType;

    public EventStatusBarEvent(EventInfoView view, EventType eventType) {
        this.view = view;
        this.eventType = eventType;
    }

    public EventInfoView getView() {
        return view;
    }

    public EventType getEventType() {
        return eventType;
    }
}

/*
 * Wraps one event session view as a message; the constructor keeps the given reference, and
 * getSessionInfoView returns that same object.
 */
package com.dortero.main.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;

public class SelectSessionEnrollEvent {
    EventSessionInfoView sessionInfoView;

    public SelectSessionEnrollEvent(EventSessionInfoView sessionInfoView) {
        this.sessionInfoView = sessionInfoView;
    }

    public EventSessionInfoView getSessionInfoView() {
        return sessionInfoView;
    }
}

/*
 * Wraps one EventInfoView as a message; the constructor stores it as given for getView.
 */
package com.dortero.main.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;

public class EventUpdateListingEvent {
    EventInfoView view;

    public EventUpdateListingEvent(EventInfoView view) {
        this.view = view;
    }

    public EventInfoView getView() {
        return view;
    }
}

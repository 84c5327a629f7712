/*
 * Wraps the EventFileInfoView of a tapped photo item so that a receiver can tell which file was
 * clicked.
 */
package com.dortero.component.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;

public class PhotoItemClickEvent {
    EventFileInfoView view;

    public PhotoItemClickEvent(EventFileInfoView view) {
        this.view = view;
    }

    public EventFileInfoView getView() {
        return view;
    }
}

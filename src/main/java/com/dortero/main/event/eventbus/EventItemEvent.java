/*
 * Message pairing an event view with a string id, both set in the constructor and read back
 * through getters.
 */
package com.dortero.main.event.eventbus;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;

public class EventItemEvent {
    EventInfoView view;
    /**
     * The empty default is always overwritten by the constructor, so a null id passed in is stored
     * as null.
     */
    String id = "";

    public EventItemEvent(EventInfoView view, String id) {
        this.view = view;
        this.id = id;
    }

    public EventInfoView getView() {
        return view;
    }

    public String getId() {
        return id;
    }
}

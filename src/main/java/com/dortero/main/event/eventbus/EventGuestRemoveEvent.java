/*
 * Wraps one EventGuestVM as a message; the constructor keeps the given reference, which
 * getEventGuestVM returns.
 */
package com.dortero.main.event.eventbus;

import com.dortero.main.event.model.EventGuestVM;

public class EventGuestRemoveEvent {
    EventGuestVM eventGuestVM;

    public EventGuestRemoveEvent(EventGuestVM eventGuestVM) {
        this.eventGuestVM = eventGuestVM;
    }

    public EventGuestVM getEventGuestVM() {
        return eventGuestVM;
    }
}

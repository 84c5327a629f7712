package com.dortero.component.common.eventbus;

/**
 * Posted by PrimaryButtonView on a tap; the id tells apart the buttons of a screen.
 */
public class PrimaryButtonEvent {
    String id;

    public PrimaryButtonEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

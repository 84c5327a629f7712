/*
 * EventBus message with no data, so subscribers react to its type alone.
 */
package com.dortero.main.common.eventbus;

public class LMLogoClickedEvent {

    public LMLogoClickedEvent() {
    }
}

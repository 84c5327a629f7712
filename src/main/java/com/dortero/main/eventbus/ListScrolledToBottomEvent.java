/*
 * An event type with no fields, so posting an instance carries no payload and only its type tells
 * subscribers anything.
 */
package com.dortero.main.eventbus;

public class ListScrolledToBottomEvent {

    public ListScrolledToBottomEvent() {
    }
}

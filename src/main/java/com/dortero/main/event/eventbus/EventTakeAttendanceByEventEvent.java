/*
 * Holds no fields, so an instance conveys nothing beyond its class.
 */
package com.dortero.main.event.eventbus;

public class EventTakeAttendanceByEventEvent {

    public EventTakeAttendanceByEventEvent() {

    }
}

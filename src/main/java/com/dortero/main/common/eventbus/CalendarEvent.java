/*
 * EventBus message from a calendar view that bundles the CalendarInfo, a CalendarDay and an event
 * type telling subscribers whether a day was selected or the month changed.
 */
package com.dortero.main.common.eventbus;

import com.dortero.main.common.model.CalendarInfo;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public class CalendarEvent {

    public enum EventType{
        Day_Selected,
        Month_Changed
    }

    EventType eventType;
    CalendarInfo info;
    CalendarDay calendarDay;

    public CalendarEvent(CalendarInfo info, CalendarDay calendarDay, EventType eventType) {
        this.info = info;
        this.calendarDay = calendarDay;
        this.eventType = eventType;
    }


    public CalendarInfo getInfo() {
        return info;
    }

    public CalendarDay getCalendarDay() {
        return calendarDay;
    }

    public EventType getEventType() {
        return eventType;
    }
}

/*
 * Holds two lists of calendar days, the enabled days and the request days, plus an optional
 * current day, as a plain mutable holder with getters and setters.
 */
package com.dortero.main.common.model;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.List;

public class CalendarInfo {

    List<CalendarDay> enableDayList = new ArrayList<>();
    List<CalendarDay> requestDayList = new ArrayList<>();
    /**
     * Stays null until setCurrentDay is called, because the constructor never sets it.
     */
    CalendarDay currentDay;

    /**
     * Stores the given lists by reference, replacing the empty defaults, so a null argument leaves
     * the field null and later edits to the caller's list show through here.
     */
    public CalendarInfo(List<CalendarDay> enableDayList, List<CalendarDay> requestDayList) {
        this.enableDayList = enableDayList;
        this.requestDayList = requestDayList;
    }

    public List<CalendarDay> getEnableDayList() {
        return enableDayList;
    }

    public void setEnableDayList(List<CalendarDay> enableDayList) {
        this.enableDayList = enableDayList;
    }

    public List<CalendarDay> getRequestDayList() {
        return requestDayList;
    }

    public void setRequestDayList(List<CalendarDay> requestDayList) {
        this.requestDayList = requestDayList;
    }

    public CalendarDay getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(CalendarDay currentDay) {
        this.currentDay = currentDay;
    }
}

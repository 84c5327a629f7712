/*
 * Holds an event's start and end Date plus the Locale used to format them. EventPeriodView reads
 * all three when it renders. Only the locale has a setter; the dates can be given only through the
 * constructor.
 */
package com.dortero.component.event.model;

import java.util.Date;
import java.util.Locale;

public class EventPeriodInfo {

    Date startDate;
    Date endDate;

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Locale getLocale() {
        return locale;
    }

    Locale locale;

    public EventPeriodInfo(Date startDate, Date endDate, Locale locale) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.locale = locale;
    }
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

}

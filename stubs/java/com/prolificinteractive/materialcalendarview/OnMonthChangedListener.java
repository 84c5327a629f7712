// Stand-in for com.prolificinteractive.materialcalendarview.OnMonthChangedListener, which no
// registry here serves: told the first day of the month that the user pages to.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}

/*
 * Re-enables the calendar days found in its list, working against the blanket disabling that
 * CalendarDayDecorator applies to every day.
 */
package com.dortero.main.common.utils;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.List;

public class CalendarDayEnableDecorator implements DayViewDecorator {

    Context context;
    List<CalendarDay> list;

    public CalendarDayEnableDecorator(Context context, List<CalendarDay> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Membership relies on CalendarDay equality; a null list throws NullPointerException here.
        return list.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(false);
    }

    /**
     * Only days decorated after this call see the new list.
     */
    public void setList(List<CalendarDay> list) {
        this.list = list;
    }
}

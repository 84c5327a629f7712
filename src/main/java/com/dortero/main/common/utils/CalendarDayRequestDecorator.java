/*
 * Marks the calendar days in its list with the request-day selection drawable. Their enabled or
 * disabled state is left as it is.
 */
package com.dortero.main.common.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dortero.main.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.List;

public class CalendarDayRequestDecorator implements DayViewDecorator {

    Context context;
    List<CalendarDay> list;

    public CalendarDayRequestDecorator(Context context, List<CalendarDay> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Days are matched by CalendarDay equality, so a day counts only if an equal instance is
        // in the list.
        return list.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(ContextCompat.getDrawable(context, R.drawable.common_calendar_day_request));
    }

    /**
     * Replaces the list by reference; later decoration checks use it.
     */
    public void setList(List<CalendarDay> list) {
        this.list = list;
    }
}

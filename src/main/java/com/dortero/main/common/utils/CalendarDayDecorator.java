/*
 * Calendar decorator that applies to every day, giving each day the shared day selection drawable
 * and marking it disabled.
 */
package com.dortero.main.common.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dortero.main.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class CalendarDayDecorator implements DayViewDecorator {

    Context context;

    public CalendarDayDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matches every day, so no day can be selected unless another decorator re-enables it.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(ContextCompat.getDrawable(context, R.drawable.common_calendar_day));
        view.setDaysDisabled(true);
    }
}

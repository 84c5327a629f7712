// Stand-in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener, which no
// registry here serves: told when the user taps an enabled day.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}

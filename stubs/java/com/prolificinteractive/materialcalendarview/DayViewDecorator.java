// Stand-in for com.prolificinteractive.materialcalendarview.DayViewDecorator, which no registry
// here serves: decides which days it decorates and sets their look on a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}

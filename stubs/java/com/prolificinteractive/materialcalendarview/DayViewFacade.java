// Stand-in for com.prolificinteractive.materialcalendarview.DayViewFacade, which no registry here
// serves: collects what the decorators set for one day; a property left unset keeps the value
// that an earlier decorator gave it.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public class DayViewFacade {

    Drawable selectionDrawable;
    boolean daysDisabled;

    DayViewFacade() {
    }

    /** Drawn behind the day; a state list shows the selected day by its checked state. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    /** A disabled day is shown greyed and can't be tapped. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}

// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (2.x API), which
// no registry here serves: a month grid with arrows that page the month, a title and a weekday
// row. A tap on an enabled day selects it; decorators run in the order they were added.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library, whose months also turn by swiping, this stub changes the month only through
 * its two arrows.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int SHOW_OTHER_MONTHS = 1;
    private static final int SHOW_DECORATED_DISABLED = 4;

    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final TextView title;
    private final LinearLayout[] rows = new LinearLayout[6];
    private final CheckedTextView[] cells = new CheckedTextView[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    // The first day of the month shown.
    private final Calendar month = Calendar.getInstance();
    private CalendarDay selectedDate;
    private int showOtherDates = SHOW_DECORATED_DISABLED;
    private int dateTextAppearance;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = arrow(android.R.drawable.ic_media_previous, -1);
        header.addView(leftArrow);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightArrow = arrow(android.R.drawable.ic_media_next, 1);
        header.addView(rightArrow);
        addView(header);

        LinearLayout weekdays = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[Calendar.SUNDAY + i]);
            weekdays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdays);

        for (int r = 0; r < rows.length; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                CheckedTextView cell = new CheckedTextView(context) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        // Square tiles, seven to the width.
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                };
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(v -> {
                    // performClick reaches a disabled view too.
                    if (v.isEnabled()) {
                        onDayClicked((CalendarDay) v.getTag());
                    }
                });
                rows[r].addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cells[r * 7 + c] = cell;
            }
            addView(rows[r]);
        }
        render();
    }

    public void setLeftArrow(int resId) {
        leftArrow.setImageResource(resId);
    }

    public void setRightArrow(int resId) {
        rightArrow.setImageResource(resId);
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    /** Flags: 1 shows the days of other months, 4 shows the days that decorators disabled. */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setDateTextAppearance(int resId) {
        dateTextAppearance = resId;
        render();
    }

    /** Runs the decorators again, after their data has changed. */
    public void invalidateDecorators() {
        render();
    }

    /** Selects the day (null clears the selection) without paging or telling the listeners. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        render();
    }

    /** Replaces the listener told of days that the user taps. */
    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    /** Replaces the listener told of months that the user pages to. */
    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    private ImageView arrow(int resId, int delta) {
        ImageView arrow = new ImageView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        arrow.setPadding(pad, pad, pad, pad);
        arrow.setImageResource(resId);
        arrow.setOnClickListener(v -> {
            month.add(Calendar.MONTH, delta);
            render();
            if (monthListener != null) {
                monthListener.onMonthChanged(this, CalendarDay.from(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1));
            }
        });
        return arrow;
    }

    private void onDayClicked(CalendarDay day) {
        selectedDate = day;
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        Calendar c = (Calendar) month.clone();
        // Each grid starts on the Sunday on or before the 1st, whatever the locale. For example, a
        // 1st on a Wednesday moves back 3 days. The library instead starts the week on the
        // locale's first day unless told otherwise.
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < cells.length; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            CalendarDay day = CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            boolean inMonth = c.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            if (i % 7 == 0) {
                // A week that starts after the month has ended is hidden here, so a month takes
                // four to six rows. The library by default keeps six week rows for every month.
                rows[i / 7].setVisibility(i == 0 || inMonth ? VISIBLE : GONE);
            }
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            // Only flags 1 and 4 are read. The library's flag 2, for days outside its minimum and
            // maximum dates, has no effect because this stub has no date range.
            boolean shown = inMonth
                    ? !facade.daysDisabled || (showOtherDates & SHOW_DECORATED_DISABLED) != 0
                    : (showOtherDates & SHOW_OTHER_MONTHS) != 0;
            boolean selected = day.equals(selectedDate);
            CheckedTextView cell = cells[i];
            cell.setTag(day);
            cell.setText(String.valueOf(day.getDay()));
            if (dateTextAppearance != 0) {
                TextViewCompat.setTextAppearance(cell, dateTextAppearance);
            }
            cell.setBackground(copy(facade.selectionDrawable));
            cell.setVisibility(shown ? VISIBLE : INVISIBLE);
            cell.setEnabled(inMonth && !facade.daysDisabled);
            cell.setChecked(selected);
            cell.setSelected(selected);
        }
    }

    // Each day gets its own drawable, since one drawable can hold only one state.
    private Drawable copy(Drawable drawable) {
        if (drawable == null) {
            StateListDrawable selection = new StateListDrawable();
            selection.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(0x40808080));
            return selection;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable(getResources()) : drawable;
    }
}

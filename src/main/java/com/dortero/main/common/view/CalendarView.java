/*
 * Wraps a MaterialCalendarView that highlights days from a CalendarInfo and forwards day
 * selections and month changes to the event bus. The constructor inflates the calendar, sets the
 * arrows and text style, and installs three decorators in a fixed order (general style, enabled
 * days, requested days), the last two with empty lists. setInfo then swaps the two day lists into
 * the existing decorators and redraws them. It also selects the current day and installs listeners
 * that post CalendarEvent objects carrying the info.
 */
package com.dortero.main.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.common.eventbus.CalendarEvent;
import com.dortero.main.common.model.CalendarInfo;
import com.dortero.main.common.utils.CalendarDayDecorator;
import com.dortero.main.common.utils.CalendarDayEnableDecorator;
import com.dortero.main.common.utils.CalendarDayRequestDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends ConstraintLayout {

    CalendarInfo info;

    private MaterialCalendarView vCalendar;

    Context context;

    /**
     * Kept as fields so updateViewByInfo can replace their day lists instead of adding new
     * decorators on every setInfo.
     */
    CalendarDayDecorator calendarDayDecorator;
    CalendarDayEnableDecorator calendarDayEnableDecorator;
    CalendarDayRequestDecorator calendarDayRequestDecorator;

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(CalendarInfo info) {

        this.info = info;

        updateViewByInfo();
    }

    private void initView() {

        LayoutInflater.from(context).inflate(R.layout.view_calendar, this);

        vCalendar = (MaterialCalendarView)findViewById(R.id.v_calendar);
    }

    private void bindData() {
        vCalendar.setLeftArrow(R.drawable.calendar_previous_icon);
        vCalendar.setRightArrow(R.drawable.calendar_next_icon);

        //Calendar style decorator
        calendarDayDecorator = new CalendarDayDecorator(context);
        vCalendar.addDecorator(calendarDayDecorator);

        //Calendar enable decorator
        List<CalendarDay> listDay = new ArrayList<>();
        calendarDayEnableDecorator = new CalendarDayEnableDecorator(context, listDay);
        vCalendar.addDecorator(calendarDayEnableDecorator);

        //Calendar request decorator
        List<CalendarDay> listPendingDay = new ArrayList<>();
        calendarDayRequestDecorator = new CalendarDayRequestDecorator(context, listPendingDay);
        vCalendar.addDecorator(calendarDayRequestDecorator);

        //Show which other dates are drawn
        vCalendar.setShowOtherDates(4);

        //Set calendar view text style
        vCalendar.setDateTextAppearance(R.style.CustomCalendarTextAppearance);
    }

    private void bindEvent() {

    }

    /**
     * Requires a non-null info, since every step reads from it; a null day list is replaced by an
     * empty list so neither decorator is ever handed null.
     */
    private void updateViewByInfo() {

        calendarDayEnableDecorator.setList(info.getEnableDayList() == null ? new ArrayList<>() : info.getEnableDayList());
        vCalendar.invalidateDecorators();

        calendarDayRequestDecorator.setList(info.getRequestDayList() == null ? new ArrayList<>() : info.getRequestDayList());
        vCalendar.invalidateDecorators();

        // A null current day leaves whatever selection the calendar already had.
        if (info.getCurrentDay() != null) {
            vCalendar.setSelectedDate(info.getCurrentDay());
        }

        // Installed again on every setInfo so the callbacks report the newest info; only
        // selections are posted, never deselections.
        vCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (selected) {
                    InjectionSingleton.getEventBus().post(new CalendarEvent(info, date, CalendarEvent.EventType.Day_Selected));
                }
            }
        });

        // Posts on every month change with the date the calendar reports, together with the
        // current info.
        vCalendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                InjectionSingleton.getEventBus().post(new CalendarEvent(info, date, CalendarEvent.EventType.Month_Changed));
            }
        });
    }
}

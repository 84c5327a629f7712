/*
 * Turns a list of FacilityTimeSlotDate into a CalendarInfo for the CalendarView. Only dates
 * flagged as having time slots go into the day list, the request-day list is passed through, and
 * the given day is set as the current day.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.model.CalendarInfo;
import com.dortero.main.common.view.CalendarView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.List;

class FacilityCalendarViewHolder extends RecyclerView.ViewHolder {

    public View mView;

    private CalendarView calendarView;

    List<FacilityTimeSlotDate> mInfo;

    public FacilityCalendarViewHolder(View view) {
        super(view);
        mView = view;
        this.calendarView = view.findViewById(R.id.calendar_view);
    }

    public void onBind(Activity activity, List<FacilityTimeSlotDate> info, List<CalendarDay> requestDayList, CalendarDay currentDay) {
        this.mInfo = info;

        // Collects a CalendarDay for each date that has time slots; dates without slots are
        // skipped, and a null info list yields an empty day list.
        List<CalendarDay> daySelectList = new ArrayList<CalendarDay>();
        if (info != null) {
            for (FacilityTimeSlotDate date : info) {
                if (date.gethas_time_slot()) {
                    // The same date is formatted three times with the patterns dd, MM and yyyy,
                    // and each result is parsed back to an int; for example, a zero-padded "07"
                    // becomes 7. The month goes to CalendarDay.from exactly as formatted, in the
                    // range 1 to 12.
                    int day = Integer.parseInt(DorteroCommonFunction.GetTimeString(date.getdate(), "dd"));
                    int month = Integer.parseInt(DorteroCommonFunction.GetTimeString(date.getdate(), "MM"));
                    int year = Integer.parseInt(DorteroCommonFunction.GetTimeString(date.getdate(), "yyyy"));
                    daySelectList.add(CalendarDay.from(year, month, day));
                }
            }
        }
        // A null request list is replaced by an empty one, so CalendarInfo always receives two
        // non-null lists.
        if (requestDayList == null) {
            requestDayList = new ArrayList<>();
        }
        CalendarInfo calendarInfo = new CalendarInfo(daySelectList, requestDayList);
        // currentDay can be null: FacilityIndexAdapter passes null when no date is selected.
        calendarInfo.setCurrentDay(currentDay);
        calendarView.setInfo(calendarInfo);
    }
}

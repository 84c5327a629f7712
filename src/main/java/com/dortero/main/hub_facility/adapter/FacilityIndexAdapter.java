/*
 * Builds the facility detail screen as one RecyclerView. Basic info for the first facility sits at
 * 0, a time-slot sub-header at 1 and a calendar at 2. A time-slot grid follows at 3 only when the
 * selected date has slots, and the reserve action row comes last. Row holders come from other
 * adapters' newInstance factories and are bound here according to their class. Because positions
 * depend on the selected date, updateHeaderPos runs again before each type lookup and each bind,
 * and setSelectedDate compares the state before and after to decide whether to refresh one row or
 * the whole list.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.List;

public class FacilityIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder.
     */
    public int basic_info = 0;
    public int sub_header = 1;
    public int calendar = 2;
    public int timeslots = 3;
    public int actions = 4;

    /**
     * Row positions, recalculated by updateHeaderPos from whether the selected date has time
     * slots.
     */
    int basicInfoPos;
    int timeslotHeaderPos;
    int calendarPos;
    int actionPos;

    Activity activity;

    List<FacilityInfoView> mValues;

    /**
     * Starts empty, so the calendar can bind before setTimeSlotDateList is ever called.
     */
    List<FacilityTimeSlotDate> timeSlotDateList = new ArrayList<>();

    /**
     * Null until setSelectedDate is called; while it is null there is no grid row and the calendar
     * has no current day.
     */
    FacilityTimeSlotDate selectedDate;

    List<String> selectedTimeslots = new ArrayList<>();

    /**
     * Defaults to false, so the reserve button starts disabled until setButtonEnabled(true) is
     * called.
     */
    boolean isReserveButtonEnabled;

    public FacilityIndexAdapter(Activity activity, List<FacilityInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == basic_info) {
            return FacilityBasicInfoAdapter.newInstance(parent);
        } else if (viewType == sub_header) {
            return SubHeaderAdapter.newInstance(parent);
        } else if (viewType == calendar) {
            return FacilityCalendarAdapter.newInstance(parent);
        } else if (viewType == timeslots) {
            return FacilityTimeslotsAdapter.newInstance(parent);
        } else if (viewType == actions) {
            return FacilityActionAdapter.newInstance(parent);
        } else {
            return SubHeaderAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions are recalculated first so they match the current selectedDate. The grid row
        // exists only when isContainTimeslots is true, and that guarantees selectedDate is
        // non-null when the grid is bound.
        updateHeaderPos();

        if (holder instanceof HubFacilityBasicInfoViewHolder) {
            ((HubFacilityBasicInfoViewHolder) holder).onBind(activity, mValues.get(0));
        } else if (holder instanceof SubHeaderViewHolder) {
            // Only the header at timeslotHeaderPos receives the time-slot title and id.
            if (position == timeslotHeaderPos) {
                ((SubHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.hub_facility_detail_timeslot),
                        SubHeaderView.SubHeaderType.Normal, "facility_detail_timeslot", false, true, 16.0f, 1);
            }
        } else if (holder instanceof FacilityActionViewHolder) {
            ((FacilityActionViewHolder) holder).onBind(activity, mValues.get(0), isReserveButtonEnabled);
        } else if (holder instanceof FacilityCalendarViewHolder) {

            // Converts the selected date into the calendar's current day by formatting and parsing
            // day, month and year, as the calendar holder does; with no selection it stays null.
            CalendarDay calendarDay = null;
            if (selectedDate != null) {
                int day = Integer.parseInt(DorteroCommonFunction.GetTimeString(selectedDate.getdate(), "dd"));
                int month = Integer.parseInt(DorteroCommonFunction.GetTimeString(selectedDate.getdate(), "MM"));
                int year = Integer.parseInt(DorteroCommonFunction.GetTimeString(selectedDate.getdate(), "yyyy"));
                calendarDay = CalendarDay.from(year, month, day);
            }

            ((FacilityCalendarViewHolder) holder).onBind(activity, timeSlotDateList, null, calendarDay);
        } else if (holder instanceof FacilityTimeslotsViewHolder) {
            ((FacilityTimeslotsViewHolder) holder).onBind(activity, selectedDate.gettime_slots(), selectedTimeslots, mValues.get(0), true);
        }
    }

    @Override
    public int getItemCount() {
        // Five rows with a grid (info, header, calendar, grid, action) and four without; with no
        // facility the list is empty.
        if (mValues != null && mValues.size() > 0) {
            if (isContainTimeslots()) {
                return 5;
            } else {
                return 4;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Recalculated here because positions shift whenever the selected date gains or loses time
        // slots.
        updateHeaderPos();

        if (position == 0) {
            return basic_info;
        } else if (position == timeslotHeaderPos) {
            return sub_header;
        } else if (position == calendarPos) {
            return calendar;
        } else if (position > calendarPos && position < actionPos) {
            return timeslots;
        } else if (position == actionPos) {
            return actions;
        } else {
            return sub_header;
        }
    }

    private void updateHeaderPos() {
        basicInfoPos = 0;
        timeslotHeaderPos = basicInfoPos + 1;
        calendarPos = timeslotHeaderPos + 1;
        // The grid takes the position right after the calendar, which moves the action row from 3
        // to 4.
        if(isContainTimeslots()){
            actionPos = calendarPos + 2;
        } else {
            actionPos = calendarPos + 1;
        }
    }

    /**
     * A null list becomes empty, so the calendar holder's loop has a list to iterate.
     */
    public void setTimeSlotDateList(List<FacilityTimeSlotDate> timeSlotDateList) {
        if (timeSlotDateList == null) {
            timeSlotDateList = new ArrayList<>();
        }
        this.timeSlotDateList = timeSlotDateList;
        notifyDataSetChanged();
    }

    public void setSelectedDate(FacilityTimeSlotDate selectedDate) {
        // The slot state is read before the change and compared after it. If a grid existed and
        // still exists, only the grid row is refreshed. If the grid appears or disappears the row
        // count changes between 4 and 5, so the whole list is refreshed.
        boolean isContainTimeslotBefore = isContainTimeslots();
        this.selectedDate = selectedDate;
        if (isContainTimeslotBefore && isContainTimeslots()) {
            notifyItemChanged(calendarPos + 1);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the given list as-is and refreshes only the grid row at calendarPos + 1, which is
     * position 3.
     */
    public void setSelectedTimeslots(List<String> selectedTimeslots) {
        this.selectedTimeslots = selectedTimeslots;
        notifyItemChanged(calendarPos + 1);
    }


    /**
     * True only when a date is selected and has at least one time slot; this decides the row count
     * and the action row's position.
     */
    public boolean isContainTimeslots() {
        if (selectedDate == null || selectedDate.gettime_slots() == null || selectedDate.gettime_slots().size() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Refreshes just the action row, using the actionPos from the latest updateHeaderPos run.
     */
    public void setButtonEnabled(boolean enabled) {
        this.isReserveButtonEnabled = enabled;
        notifyItemChanged(actionPos);
    }
}

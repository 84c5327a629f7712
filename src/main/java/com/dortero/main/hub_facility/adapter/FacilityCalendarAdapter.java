/*
 * Creates calendar rows from a list of time-slot dates. Each row is handed the whole date list,
 * the requested days and the selected day, not a single item. With three dates you get three rows
 * that each receive the same inputs. FacilityIndexAdapter reuses newInstance to build its single
 * calendar row.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;
import com.dortero.main.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.List;

public class FacilityCalendarAdapter extends RecyclerView.Adapter<FacilityCalendarViewHolder> {

    Activity activity;

    List<FacilityTimeSlotDate> mValues;

    List<CalendarDay> requestDayList;

    CalendarDay selectedDay;

    public FacilityCalendarAdapter(Activity activity, List<FacilityTimeSlotDate> mValues, List<CalendarDay> requestDayList, CalendarDay selectedDay) {
        this.activity = activity;
        this.mValues = mValues;
        this.requestDayList = requestDayList;
        this.selectedDay = selectedDay;
    }

    public static FacilityCalendarViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_calendar, parent, false);
        FacilityCalendarViewHolder vh = new FacilityCalendarViewHolder(view);
        return vh;
    }

    @Override
    public FacilityCalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(FacilityCalendarViewHolder holder, int position) {
        holder.onBind(activity, mValues, requestDayList, selectedDay);
    }

    @Override
    public int getItemCount() {
        // The row count follows the number of dates, even though onBindViewHolder ignores position
        // and binds the full list to each row.
        return mValues.size();
    }
}

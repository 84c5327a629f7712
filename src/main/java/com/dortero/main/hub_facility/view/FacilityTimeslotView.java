/*
 * Shows a reservation's code, time range and date in three labels. setInfo stores the info and,
 * when it is not null, redraws all three from its reservation. The time range uses the start and
 * end values, the date uses only the start, and the title uses the reservation code. The title and
 * date helpers skip null or empty input and keep the previous text, while the time label is
 * rewritten on every call.
 */
package com.dortero.main.hub_facility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilityTimeslotInfo;

public class FacilityTimeslotView extends ConstraintLayout {
    private TextView facilityTimeslotTitleTv;
    private TextView facilityTimeslotTimeTv;
    private TextView facilityTimeslotDateTv;

    Context context;
    FacilityTimeslotInfo info;

    public FacilityTimeslotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(FacilityTimeslotInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_facility_timeslot, this);
        facilityTimeslotTitleTv = (TextView) view.findViewById(R.id.facility_timeslot_title_tv);
        facilityTimeslotTimeTv = (TextView) view.findViewById(R.id.facility_timeslot_time_tv);
        facilityTimeslotDateTv = (TextView) view.findViewById(R.id.facility_timeslot_date_tv);
    }

    private void updateViewByInfo() {
        if (info != null) {
            // getReservations() must not be null when info is set. The three updates write
            // separate labels, so their order does not matter.
            updateTime(info.getReservations().getreservation_date_from(), info.getReservations().getreservation_date_to());
            updateDate(info.getReservations().getreservation_date_from());
            updateFacilityCode(info.getReservations().getfacility_reservation_code());
        }
    }

    private void updateFacilityCode(String facilityCode) {
        // A null or empty code keeps the title from the layout or from an earlier record.
        if (facilityCode != null && !facilityCode.isEmpty()) {
            facilityTimeslotTitleTv.setText(facilityCode);
        }
    }

    private void updateTime(String from, String to) {
        DorteroCommonFunction.getCurrentLocaleByLanguage();
        String fromTime = "";
        String toTime = "";
        if (from != null && !from.isEmpty()) {
            // Each end is formatted with the pattern "HH:mm", which gives a 24-hour hour and
            // minutes, for example 14:05. A missing end becomes an empty string.
            fromTime = DorteroCommonFunction.GetTimeString(from, "HH:mm");
        }
        if (to != null && !to.isEmpty()) {
            toTime = DorteroCommonFunction.GetTimeString(to, "HH:mm");
        }
        // The label is written on every call. For example, if only the start is present the text
        // is "09:00 - ", and if both ends are missing it is " - ".
        facilityTimeslotTimeTv.setText(fromTime + " - " + toTime);
    }

    private void updateDate(String date) {
        if (date != null && !date.isEmpty()) {
            // The start value is formatted as a medium date in the current locale. A null or empty
            // value leaves the previous date text in place.
            String dateString = DorteroCommonFunction.GetMediumDateByDate(date, DorteroCommonFunction.getCurrentLocaleByLanguage());
            facilityTimeslotDateTv.setText(dateString);
        }
    }
}

/*
 * Shows an event's start and end as separate date and time texts taken from an EventPeriodInfo.
 * setInfo stores the info and at once rewrites all four TextViews, so the view changes only when
 * setInfo is called. The constructor inflates the layout and looks up the TextViews first, so
 * setInfo is valid at any point after construction.
 */
package com.dortero.component.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.event.model.EventPeriodInfo;
import com.dortero.component.utils.CommonFunction;

public class EventPeriodView
        extends ConstraintLayout {
    EventPeriodInfo info;

    //view
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvStartDate;
    private TextView tvEndDate;
    Context context;

    //constructor
    public EventPeriodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    /**
     * Replaces the whole info each time. The info must not be null, because updateViewByInfo calls
     * its getters with no null check.
     */
    public void setInfo(EventPeriodInfo info){
        this.info = info;

        updateViewByInfo();
    }


    //methods
    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.event_period, this);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        tvStartDate = (TextView) findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) findViewById(R.id.tv_end_date);

    }

    private void updateViewByInfo(){
        // Times are formatted with the pattern "HH:mm", which in standard Java date patterns means
        // 24-hour hours and minutes. Dates go through the medium-date helper. Both calls use the
        // info's own locale, so changing that locale and calling setInfo again re-renders the
        // texts in the new locale.
        String startTime = CommonFunction.GetTimeString(info.getStartDate(), "HH:mm", info.getLocale());
        String startDate = CommonFunction.GetMediumDateByDate(info.getStartDate(), info.getLocale());

        String endTime = CommonFunction.GetTimeString(info.getEndDate(),  "HH:mm", info.getLocale());
        String endDate = CommonFunction.GetMediumDateByDate(info.getEndDate(), info.getLocale());

        // All four texts are set in one pass, so the start and end values shown always come from
        // the same info object.
        tvStartDate.setText(startDate);
        tvStartTime.setText(startTime);
        tvEndDate.setText(endDate);
        tvEndTime.setText(endTime);

    }

    private void bindData(){


    }
    private void bindEvent(){


    }




}

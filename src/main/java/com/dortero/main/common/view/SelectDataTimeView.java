/*
 * A row that shows a title with a date and an optional time taken from a SelectDateTimeInfo, and
 * lets the user change them through the platform date and time picker dialogs. The XML constructor
 * only inflates and looks up views. setInfo must come before any tap, because it styles the title,
 * formats the current value and creates the picker listeners and click handlers. Accepted picks
 * are written in place into the Date object held by the info. Every pick, accepted or refused,
 * redraws the text and posts a SelectDateTimeEvent on the default EventBus.
 */
package com.dortero.main.common.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.common.model.SelectDateTimeInfo;

import de.greenrobot.event.EventBus;

import java.util.Date;

public class SelectDataTimeView extends ConstraintLayout {

    /**
     * Created in bindEvent and handed to each new dialog; both listeners read the info field when
     * a pick arrives.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener;
    TimePickerDialog.OnTimeSetListener onTimeSetListener;

    private TextView tvTitle;

    private ConstraintLayout clDate;
    private TextView tvDate;

    private ConstraintLayout clTime;
    private TextView tvTime;

    Context context;

    SelectDateTimeInfo info;

    public SelectDataTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();
    }

    public void setInfo(SelectDateTimeInfo info) {

        this.info = info;

        bindData();
        bindEvent();
    }

    private void initView() {

        LayoutInflater.from(context).inflate(R.layout.common_select_date_time, this);

        tvTitle = (TextView)findViewById(R.id.tv_title);

        clDate = (ConstraintLayout)findViewById(R.id.cl_date);
        tvDate = (TextView)findViewById(R.id.tv_date);

        clTime = (ConstraintLayout)findViewById(R.id.cl_time);
        tvTime = (TextView)findViewById(R.id.tv_time);
    }

    private void bindData() {
        tvTitle.setText(info.getTitle());
        tvTitle.setLines(1);

        // Large titles are bold 16 sp in the title color; otherwise the title is regular 14 sp in
        // the body text color.
        if (info.isLargeTitle()) {
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setTextSize(16);
            tvTitle.setTextColor(ContextCompat.getColor(context, com.dortero.component.R.color.common_view_title));
        }
        else {
            tvTitle.setTypeface(Typeface.DEFAULT);
            tvTitle.setTextSize(14);
            tvTitle.setTextColor(ContextCompat.getColor(context, com.dortero.component.R.color.common_text_color));
        }

        // Hiding the time row only changes what is shown; the stored Date still keeps its time of
        // day.
        clTime.setVisibility(info.isShowTime() ? View.VISIBLE : View.GONE);

        updateDateTime();
    }

    private void bindEvent() {

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                // Works on a copy so that a date before the minimum never touches the stored date.
                Date tempDate = new Date();
                tempDate.setTime(info.getDate().getTime());
                // Reset the day first so changing year/month cannot roll over into the next month
                tempDate.setDate(1);
                // java.util.Date counts years from 1900, so the picker's full year is reduced by
                // 1900 here and increased by 1900 when the dialog opens; months are zero-based in
                // both, so they pass through unchanged.
                tempDate.setYear(year - 1900);
                tempDate.setMonth(month);
                // The hours and minutes of the stored date are kept, so the minimum check below
                // compares full timestamps, not just days.
                tempDate.setDate(date);

                // A result earlier than the minimum is refused with a toast and the stored date
                // stays as it was; an exactly equal timestamp is accepted.
                if (info.getMinDate() != null && tempDate.before(info.getMinDate())) {
                    Toast.makeText(getContext(), context.getString(R.string.select_date_time_start_time_error), Toast.LENGTH_LONG).show();
                }
                else {
                    info.getDate().setTime(tempDate.getTime());
                }

                updateDateTime();

                // Posted even when the pick was refused, so subscribers then receive the unchanged
                // info.
                EventBus.getDefault().post(new SelectDateTimeEvent(info));
            }
        };

        onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {

                // Without a minimum, any hour and minute is written directly.
                if (info.getMinDate() != null) {

                    Date tempDate = new Date();
                    tempDate.setTime(info.getDate().getTime());
                    tempDate.setHours(hour);
                    tempDate.setMinutes(minute);

                    // This check is strict: a time equal to the minimum is refused, whereas the
                    // date check accepts it.
                    if (tempDate.after(info.getMinDate())) {
                        info.getDate().setHours(hour);
                        info.getDate().setMinutes(minute);
                    }
                    else {
                        Toast.makeText(getContext(), context.getString(R.string.select_date_time_start_time_error), Toast.LENGTH_LONG).show();

                    }
                }
                else {
                    info.getDate().setHours(hour);
                    info.getDate().setMinutes(minute);
                }

                updateDateTime();

                EventBus.getDefault().post(new SelectDateTimeEvent(info));
            }
        };

        clDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        clTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog();
            }
        });
    }

    /**
     * Both strings come from the same Date and the current app locale; the time is always shown in
     * 24-hour "HH:mm" form.
     */
    private void updateDateTime() {
        String dateString = DorteroCommonFunction.GetMediumDateByDate(info.getDate(), DorteroCommonFunction.getCurrentLocaleByLanguage());
        String timeString = DorteroCommonFunction.GetTimeString(info.getDate(), "HH:mm", DorteroCommonFunction.getCurrentLocaleByLanguage());

        tvDate.setText(dateString);
        tvTime.setText(timeString);
    }

    private void showDatePickerDialog() {
        DatePickerDialog pickerDialog = new DatePickerDialog(context, R.style.DateTimePickerDialogTheme, onDateSetListener, info.getDate().getYear() + 1900, info.getDate().getMonth(), info.getDate().getDate());
        // The dialog itself is the button listener, so the positive button makes DatePickerDialog
        // deliver the chosen values to onDateSetListener and the negative one closes it.
        pickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dortero_common_confirm), pickerDialog);
        pickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.dortero_common_cancel), pickerDialog);
        // The picker also blocks days before the minimum, and onDateSet checks again against the
        // full timestamp.
        if (info.getMinDate() != null) {
            pickerDialog.getDatePicker().setMinDate(info.getMinDate().getTime());
        }
        pickerDialog.show();
    }

    private void showTimePickerDialog() {
        // The final false opens the picker in 12-hour mode; no minimum is applied here, so times
        // are checked only in onTimeSet.
        TimePickerDialog pickerDialog = new TimePickerDialog(context, R.style.DateTimePickerDialogTheme, onTimeSetListener, info.getDate().getHours(), info.getDate().getMinutes(), false);
        pickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dortero_common_confirm), pickerDialog);
        pickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.dortero_common_cancel), pickerDialog);

        pickerDialog.show();
    }
}

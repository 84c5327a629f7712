/*
 * Questionnaire field that shows a date and, when the item is editable, lets the user pick a new
 * one in a DatePickerDialog. No click handler exists until setInfo runs. setInfo builds the header
 * info and a SelectDateTimeInfo holding the item id and date, fills in the header and the
 * formatted date, and then wires the picker listener and click handler. A picked date is written
 * into the date held by that SelectDateTimeInfo and posted as a SelectDateTimeEvent.
 */
package com.dortero.main.questionnaire;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.common.model.SelectDateTimeInfo;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentDateInfo;

import de.greenrobot.event.EventBus;

import java.util.Date;

public class QuestionnaireDateView extends ConstraintLayout {

    private TextView tvError;
    private ConstraintLayout clDate;
    private TextView tvDate;
    private QuestionnaireCommonHeaderView vQuestionnaireCommonHeaderView;

    DatePickerDialog.OnDateSetListener onDateSetListener;

    private String mTitle;
    private Date mDate;

    private SelectDateTimeInfo info;
    private QuestionnaireContentDateInfo mDateInfo;
    private QuestionnaireCommonHeaderInfo headerInfo;

    Activity activity;
    Context context;

    public QuestionnaireDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(QuestionnaireContentDateInfo info) {
        mDateInfo = info;
        headerInfo = new QuestionnaireCommonHeaderInfo(info.getApiKey(), info.getQuestionnaireItemId(), info.getQuestionDescription(), info.getPlayStatus());
        mTitle = mDateInfo.getQuestionDescription();
        mDate = mDateInfo.getSelectDate();

        this.info = new SelectDateTimeInfo(mTitle, mDateInfo.getQuestionnaireItemId(), mDate);

        bindData();
        bindEvent();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.questionnaire_date_field, this);
        tvError = findViewById(R.id.tv_error);

        clDate = findViewById(R.id.cl_date);
        tvDate = findViewById(R.id.tv_date);
        vQuestionnaireCommonHeaderView = findViewById(R.id.v_questionnaireCommonHeaderView);
    }

    private void bindData(){
        vQuestionnaireCommonHeaderView.setInfo(headerInfo);
        tvDate.setText( DorteroCommonFunction.GetMediumDateByDate(mDate,DorteroCommonFunction.getCurrentLocaleByLanguage()));
    }

    private void bindEvent(){

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Setting the day to 1 first stops the month change from rolling over. Moving 31
                // January to February while day 31 is still set would give 3 March in a non-leap
                // year. The chosen day is applied afterwards.
                info.getDate().setDate(1);
                // Date counts years from 1900 and months from 0, like the picker, so only the year
                // needs converting; showDatePickerDialog adds 1900 back.
                info.getDate().setYear(year-1900);
                info.getDate().setMonth(month);
                info.getDate().setDate(dayOfMonth);
                mDate = info.getDate();

                tvDate.setText(DorteroCommonFunction.GetMediumDateByDate(mDate,DorteroCommonFunction.getCurrentLocaleByLanguage()));

                // The event carries the same info object whose date was just changed, so the
                // receiver sees the new date.
                EventBus.getDefault().post(new SelectDateTimeEvent(info));
            }
        };

        if(mDateInfo.isEditable())
        {
            clDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDatePickerDialog();
                }
            });
        }
    }

    private void showDatePickerDialog(){
        // Passing the dialog itself as the button listener keeps its default handling, where the
        // positive button reports the date to onDateSetListener. Only the labels are replaced with
        // the app's strings.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DateTimePickerDialogTheme, onDateSetListener, info.getDate().getYear()+1900, info.getDate().getMonth(), info.getDate().getDate());
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE,context.getString(R.string.dortero_common_confirm),datePickerDialog);
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE,context.getString(R.string.dortero_common_cancel),datePickerDialog);
        datePickerDialog.show();
    }

}

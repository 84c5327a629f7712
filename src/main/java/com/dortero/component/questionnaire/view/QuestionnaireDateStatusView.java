/*
 * Custom ConstraintLayout that pairs a date label and icon with an embedded
 * QuestionnaireCoverStatusView found by id in its inflated layout. setDate writes the text
 * straight to the label. setStatus forwards the value to the embedded status view, which redraws
 * itself, so this class only keeps copies of both values.
 */
package com.dortero.component.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

/**
 * questionnaire date and status, to use this class you might set date and status;
 */
public class QuestionnaireDateStatusView extends ConstraintLayout {

    //call constructor of super class
    public QuestionnaireDateStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /* view instance */

    private TextView tvDate; //date

    private ImageView ivDate;

    private QuestionnaireCoverStatusView vStatus;

    /* data instance */
    String date;

    QuestionnaireCoverStatusView.QuestionnaireCoverStatus status;

    Context context;

    public void setDate(String date) {
        this.date = date;
        // A null date is stored, but the label keeps showing its previous text.
        if (date != null) {
            tvDate.setText(date);
        }
    }

    public void setStatus(QuestionnaireCoverStatusView.QuestionnaireCoverStatus status) {
        this.status = status;
        // Relies on the inflated layout containing a QuestionnaireCoverStatusView with id
        // v_status; otherwise vStatus is null here.
        vStatus.setStatus(status);
    }

    private void bindEvent() {
    }

    private void bindData() {
    }

    private void initView() {
        // set layout
        LayoutInflater.from(context).inflate(R.layout.questionnaire_date_status,this);

        //date
        tvDate = findViewById(R.id.tv_date);

        //icon
        ivDate = findViewById(R.id.iv_date);

        // status view
        vStatus = findViewById(R.id.v_status);

    }
}

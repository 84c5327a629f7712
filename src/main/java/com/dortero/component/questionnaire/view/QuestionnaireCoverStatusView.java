/*
 * Custom ConstraintLayout that shows a finished or unfinished badge, choosing both a background
 * drawable and a label text from the status. The constructor inflates the layout and looks up the
 * two views, then bindData draws the default Unfinished state, so the badge has content right
 * after construction. setStatus stores a new value and redraws through the same method.
 */
package com.dortero.component.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;

/**
 * the questionnaire status book up in the top of the cover
 */
public class QuestionnaireCoverStatusView extends ConstraintLayout {

    // status of the cover
    public enum QuestionnaireCoverStatus {
        /**
         * Each of the two states maps to its own drawable and string in updateViewByStatus.
         */
        Unfinished,
        Finished,
    }

    //call constructor of super class
    public QuestionnaireCoverStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before initView, because inflation and the resource lookups use this field.
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /* view instance */

    private TextView tvStatus; //status

    private ConstraintLayout clStatus;

    /* data instance */
    QuestionnaireCoverStatus status = QuestionnaireCoverStatus.Unfinished;

    Context context;

    public void setStatus(QuestionnaireCoverStatus status) {
        this.status = status;
        updateViewByStatus();
    }

    private void bindEvent() {
    }

    private void bindData() {
        updateViewByStatus();
    }

    /**
     * Passing null to setStatus makes this enum switch throw a NullPointerException.
     */
    private void updateViewByStatus(){
        switch (status){

            case Finished:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.questionnaire_cover_status_finished));
                tvStatus.setText(context.getString(R.string.questionnaire_cover_status_finished));
                break;

            case Unfinished:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.questionnaire_cover_status_unfinished));
                tvStatus.setText(context.getString(R.string.questionnaire_cover_status_unfinished));
                break;
        }
    }

    private void initView() {
        // set layout
        LayoutInflater.from(context).inflate(R.layout.questionnaire_cover_status,this);

        //status
        clStatus = findViewById(R.id.cl_status);
        tvStatus = findViewById(R.id.tv_status);

    }
}

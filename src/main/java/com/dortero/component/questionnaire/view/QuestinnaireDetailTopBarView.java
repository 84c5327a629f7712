/*
 * Custom ConstraintLayout for the top of a questionnaire detail screen that inflates its own
 * layout, shows step text, a progress bar and a title, and turns taps on its leave and confirm
 * areas into EventBus events. The constructor inflates the layout and looks up the child views
 * before bindEvent, because the click listeners attach to those views. Content is pushed in
 * through setInfo, which stores the info object and redraws every child from it. showConfirmButton
 * and hideConfirmButton toggle the confirm area directly, but the next setInfo call resets it.
 */
package com.dortero.component.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.questionnaire.eventbus.QuestionnaireResultConfirmEvent;
import com.dortero.component.questionnaire.eventbus.QuestionnaireResultTakeABreakEvent;
import com.dortero.component.questionnaire.model.QuestionnaireDetailTopBarInfo;

import de.greenrobot.event.EventBus;

/**
 * the top bar view of questionnaire detail
 */
public class QuestinnaireDetailTopBarView extends ConstraintLayout {

    //call constructor of super class
    public QuestinnaireDetailTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before initView, which inflates the layout through this field.
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /* view instance */

    private TextView tvStep;

    private TextView tvTitle;

    private TextView tvLeave;

    private TextView tvConfirm;

    private ConstraintLayout clLeave;

    private ProgressBar progressBar;

    private ConstraintLayout clConfirm;

    /* data instance */
    QuestionnaireDetailTopBarInfo info;

    Context context;

    /**
     * Nothing from info appears until this is called, since bindData does nothing.
     */
    public void setInfo(QuestionnaireDetailTopBarInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void bindEvent() {
        clConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts on the default bus, and the event carries no data, so listeners only learn
                // that confirm was tapped.
                EventBus.getDefault().post(new QuestionnaireResultConfirmEvent());
            }
        });

        clLeave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionnaireResultTakeABreakEvent());
            }
        });
    }

    private void bindData() {
    }

    private void updateViewByInfo() {
        // update step
        String stepString = context.getString(R.string.questionnaire_top_bar_step,
                                              String.valueOf(info.getCurrentStep()),
                                              String.valueOf(info.getMaxStep()));
        // The formatted step text is written first, for example currentStep 3 and maxStep 10
        // passed in as "3" and "10". When a questionnaire header is set, it then replaces that
        // text, so the header wins.
        tvStep.setText(stepString);
        if (info.getQuestionnaireHeader() != null) {
            tvStep.setText(info.getQuestionnaireHeader());
        }
        // update progress bar
        progressBar.setProgress(info.getProgress());
        // update title
        if (info.getTitle() != null) {
            tvTitle.setText(info.getTitle());
        }

        // if last step, show confirm
        clConfirm.setVisibility(INVISIBLE);
        // Confirm is hidden first so earlier visibility does not linger. It reappears only on the
        // final step of an unfinished questionnaire, for example step 5 of 5 with isCompleted
        // false.
        if (info != null
                && info.getCurrentStep() == info.getMaxStep()
                && !info.isCompleted()) {
            clConfirm.setVisibility(VISIBLE);
        }

        // When the questionnaire is completed, only the leave label changes, to the exit text.
        // tvConfirm keeps whatever text it had, and the check above leaves the confirm area
        // hidden.
        if (!info.isCompleted()) {
            tvLeave.setText(context.getString(R.string.questionnaire_leave_button));
            tvConfirm.setText(context.getString(R.string.questionnaire_submit_button));
        } else {
            tvLeave.setText(context.getString(R.string.questionnaire_exit_button));
        }
    }

    private void initView() {

        LayoutInflater.from(context).inflate(R.layout.questionnaire_detail_top_bar, this);

        //leave
        clLeave = findViewById(R.id.cl_leave);
        tvLeave = findViewById(R.id.tv_leave);
        //confirm
        clConfirm = findViewById(R.id.cl_confirm);
        tvConfirm = findViewById(R.id.tv_confirm);
        // step
        tvStep = findViewById(R.id.tv_step);
        // bar
        progressBar = findViewById(R.id.progressBar);
        // title
        tvTitle = findViewById(R.id.tv_title);

    }

    public void showConfirmButton() {
        clConfirm.setVisibility(VISIBLE);
    }

    public void hideConfirmButton() {
        clConfirm.setVisibility(INVISIBLE);
    }
}

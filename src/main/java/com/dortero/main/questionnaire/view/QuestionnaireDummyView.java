package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireContentDisplayOnlyInfo;

/**
 * Inflates the thumbnail layout and keeps a display-only info passed to setInfo. It has only the
 * (Context, AttributeSet) constructor, so code that creates it directly must pass an attribute
 * set, which layout inflation supplies.
 */
public class QuestionnaireDummyView extends ConstraintLayout {
    Context context;
    QuestionnaireContentDisplayOnlyInfo info;
    public QuestionnaireDummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentDisplayOnlyInfo info){
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.questionnaire_thumbnail, this);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }

    private void updateViewByInfo() {

    }
}

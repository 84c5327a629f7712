/*
 * Inflates the shared thumbnail layout into this view. The constructors inflate it, and setInfo
 * keeps the ordering info in a field before calling updateViewByInfo. The displayed content comes
 * from the layout itself, not from the info.
 */
package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireContentOrderingInfo;

public class QuestionnaireContentOrderingView extends ConstraintLayout {
    Context context;
    QuestionnaireContentOrderingInfo info;
    public QuestionnaireContentOrderingView(Context context) {
        super(context);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public QuestionnaireContentOrderingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentOrderingInfo info){
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        // The layout is the same thumbnail layout that QuestionnaireDummyView inflates, and no
        // child view is looked up.
        LayoutInflater.from(context).inflate(R.layout.questionnaire_thumbnail, this);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }

    private void updateViewByInfo() {

    }
}

/*
 * Wraps the date-only questionnaire layout and passes its info to the inner date view. The
 * constructors inflate the layout and look up the child view, and setInfo must come after
 * construction because it pushes the info into that child at once.
 */
package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.questionnaire.QuestionnaireDateView;
import com.dortero.main.questionnaire.model.QuestionnaireContentDateInfo;

public class QuestionnaireContentDateView extends ConstraintLayout {
    Context context;
    QuestionnaireContentDateInfo info;
    private QuestionnaireDateView vQuestionnaireDate;

    public QuestionnaireContentDateView(Context context) {
        super(context);
        this.context = context;

        // initView must run first, because updateViewByInfo uses the vQuestionnaireDate it finds.
        initView();
        bindData();
        bindEvent();
    }

    public QuestionnaireContentDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentDateInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.questionnaire_content_date_only, this);
        vQuestionnaireDate = findViewById(R.id.v_questionnaire_date);
    }

    private void updateViewByInfo() {
        // The whole info object is passed on unchanged; the inner date view takes the same info
        // type.
        vQuestionnaireDate.setInfo(info);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}

/*
 * Wraps the display-only questionnaire layout, which has no answer input, and fills its common
 * header from the info given to setInfo. The constructors inflate the layout and find the header
 * view, and each setInfo call rebuilds the header info from the info's four fields.
 */
package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.questionnaire.QuestionnaireCommonHeaderView;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentDisplayOnlyInfo;

public class QuestionnaireContentDisplayOnlyView extends ConstraintLayout {
    Context context;
    QuestionnaireContentDisplayOnlyInfo info;
    private QuestionnaireCommonHeaderView vCommonHeader;

    public QuestionnaireContentDisplayOnlyView(Context context) {
        super(context);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public QuestionnaireContentDisplayOnlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentDisplayOnlyInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        // inflate with this as the root attaches the layout to this view and returns it, so
        // findViewById finds the child inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.questionnaire_content_display_only, this);
        vCommonHeader = view.findViewById(R.id.v_common_header);
    }

    private void updateViewByInfo() {
        // The header is rebuilt from the current info on every setInfo, so a later call fully
        // replaces what was shown.
        QuestionnaireCommonHeaderInfo headerInfo = new QuestionnaireCommonHeaderInfo(
                info.getApiKey(),
                info.getQuestionnaireItemId(),
                info.getQuestionDescription(),
                info.getPlayStatus()
        );
        vCommonHeader.setInfo(headerInfo);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}

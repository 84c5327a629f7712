/*
 * Wraps the text-only questionnaire layout and fills its input field from the info given to
 * setInfo. updateViewByInfo builds a multi-line text input seeded with the stored answer and
 * enabled only when the info is editable. It builds a common header from the same info and passes
 * both to the inner input view in one call.
 */
package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.model.DataInputInfo;
import com.dortero.main.R;
import com.dortero.main.questionnaire.QuestionnaireInputFieldView;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentTextOnlyInfo;

public class QuestionnaireContentTextOnlyView extends ConstraintLayout {
    Context context;
    QuestionnaireContentTextOnlyInfo info;
    private QuestionnaireInputFieldView vQuestionnaireInput;

    public QuestionnaireContentTextOnlyView(Context context) {
        super(context);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public QuestionnaireContentTextOnlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentTextOnlyInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.questionnaire_content_text_only, this);
        vQuestionnaireInput = view.findViewById(R.id.v_questionnaire_input);
    }

    private void updateViewByInfo() {
        DataInputInfo inputInfo = new DataInputInfo();
        // The previous answer becomes the field's default value, so an existing answer shows up
        // again when the view is rebuilt.
        inputInfo.setDefaultValue(info.getAnswer());
        // The question description is used both as the input title and in the header info.
        inputInfo.setTitle(info.getQuestionDescription());
        inputInfo.setSelectedInputType(DataInputInfo.InputType.TEXT_MULTI_LINE);
        inputInfo.setEnabled(info.isEditable());
        QuestionnaireCommonHeaderInfo headerInfo = new QuestionnaireCommonHeaderInfo(
                info.getApiKey(),
                info.getQuestionnaireItemId(),
                info.getQuestionDescription(),
                info.getPlayStatus()
        );
        vQuestionnaireInput.setInfo(headerInfo, inputInfo);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}

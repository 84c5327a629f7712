/*
 * Shows one row of a slider question: a shared header above a SeekBarView. The constructor only
 * inflates the layout; bindData and bindEvent are empty. setInfo builds the header model and a
 * SeekBarInfo from the QuestionnaireContentSliderSubInfo, passing the answer displays, the headers
 * and the index of the selected answer.
 */
package com.dortero.main.questionnaire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.model.SeekBarInfo;
import com.dortero.component.common.view.SeekBarView;
import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentSliderSubInfo;

public class QuestionnaireSliderSubQuestionView extends ConstraintLayout {

    Context context;

    QuestionnaireContentSliderSubInfo info;
    SeekBarInfo seekBarInfo;
    private QuestionnaireCommonHeaderView vQuestionnaireCommonHeader;
    private SeekBarView vSeekbar;


    public QuestionnaireSliderSubQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentSliderSubInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view= inflater.inflate(R.layout.questionnaire_content_slider,this);

        vQuestionnaireCommonHeader = (QuestionnaireCommonHeaderView) view.findViewById(R.id.v_questionnaire_common_header);
        vSeekbar = view.findViewById(R.id.v_seekbar);
    }

    private void updateViewByInfo() {

        QuestionnaireCommonHeaderInfo headerInfo = new QuestionnaireCommonHeaderInfo(
                info.getApiKey(),
                info.getQuestionnaireItemId(),
                info.getQuestionDescription(),
                info.getPlayStatus()
        );
        vQuestionnaireCommonHeader.setInfo(headerInfo);

        // Stays -1 when no answer id matches, and is passed as-is to the SeekBarInfo.
        int defaultSelected = -1;

        // The loop does not stop at a match, so with duplicate ids the last match wins; e.g. ids
        // ["s1","s2","s3"] with "s2" selected gives 1.
        for(int i = 0; i < info.getAnswerIds().size(); i++) {
            String answerId = info.getAnswerIds().get(i);
            if(answerId.equals(info.getSelectedAnswerId())) {
                defaultSelected = i;
            }
        }

        seekBarInfo = new SeekBarInfo(
                info.getApiKey(),
                info.getQuestionAnswersDisplay(),
                info.getQuestionHeaders(),
                defaultSelected
        );
        // The seek bar follows the row's editability.
        seekBarInfo.setEditable(info.isEditable());
        vSeekbar.setInfo(seekBarInfo);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}

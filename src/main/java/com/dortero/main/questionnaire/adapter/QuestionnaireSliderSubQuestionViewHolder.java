/*
 * Holds one slider sub-question row. The custom slider view is found once in the constructor, and
 * each bind stores the info and passes it to that view to render.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.QuestionnaireSliderSubQuestionView;
import com.dortero.main.questionnaire.model.QuestionnaireContentSliderSubInfo;

class QuestionnaireSliderSubQuestionViewHolder extends RecyclerView.ViewHolder {
    private QuestionnaireSliderSubQuestionView vQuestionnaireSliderSubQuestion;

    QuestionnaireContentSliderSubInfo mInfo;

    public View mView;

    public QuestionnaireSliderSubQuestionViewHolder(View mView) {
        super(mView);

        this.mView = mView;
        // Cached here so binding does no view lookup.
        this.vQuestionnaireSliderSubQuestion = mView.findViewById(R.id.v_questionnaire_slider_sub_question);
    }

    public void onBind(Activity activity,
                       QuestionnaireContentSliderSubInfo mInfo) {
        // Keeps the last bound info on the holder.
        this.mInfo = mInfo;

        this.vQuestionnaireSliderSubQuestion.setInfo(mInfo);
    }
}

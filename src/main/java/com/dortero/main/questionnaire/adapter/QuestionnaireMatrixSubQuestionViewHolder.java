/*
 * Holds one matrix sub-question row. It finds the custom sub-question view in the inflated layout
 * once, and each bind stores the info and passes it to that view to render.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.QuestionnaireMatrixSubQuestionView;
import com.dortero.main.questionnaire.model.QuestionnaireContentMatrixSubInfo;

class QuestionnaireMatrixSubQuestionViewHolder extends RecyclerView.ViewHolder {
    private QuestionnaireMatrixSubQuestionView vQuestionnaireMatrixSubQuestion;

    QuestionnaireContentMatrixSubInfo mInfo;

    public View mView;

    public QuestionnaireMatrixSubQuestionViewHolder(View mView) {
        super(mView);

        this.mView = mView;
        // Looked up once when the holder is created, so binding does no view search.
        this.vQuestionnaireMatrixSubQuestion = mView.findViewById(R.id.v_questionnaire_matrix_sub_question);
    }

    public void onBind(Activity activity,
                       QuestionnaireContentMatrixSubInfo mInfo) {
        // Keeps the last bound info on the holder.
        this.mInfo = mInfo;

        this.vQuestionnaireMatrixSubQuestion.setInfo(mInfo);
    }
}

/*
 * Wraps the common question header view of an inflated row. Binding hands the header info straight
 * to that view, which renders it.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.QuestionnaireCommonHeaderView;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;

class QuestionnaireQuestionViewHolder extends RecyclerView.ViewHolder {
    QuestionnaireCommonHeaderInfo mInfo;

    private QuestionnaireCommonHeaderView vQuestionnaireCommonHeader;

    public View mView;

    public QuestionnaireQuestionViewHolder(View mView) {
        super(mView);

        this.mView = mView;
        // Found once when the holder is created, so each bind only sets the info.
        this.vQuestionnaireCommonHeader = mView.findViewById(R.id.v_questionnaire_common_header);
    }

    public void onBind(Activity activity, QuestionnaireCommonHeaderInfo info) {
        this.vQuestionnaireCommonHeader.setInfo(info);
    }
}

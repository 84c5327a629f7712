/*
 * Lays out one slider question as a list: the common question header at position 0, then one
 * slider sub-question row per sub-info. The row type depends only on the position, and holders
 * come from the question and slider sub-question adapter factories. Sub rows read sub-info
 * position - 1. setValue replaces the slider info and redraws every row.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentSliderInfo;

public class QuestionnaireSliderIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    QuestionnaireContentSliderInfo mValue;

    /**
     * Type codes for the header row and the sub-question rows.
     */
    public int viewHeaderType = 0;
    public int viewSubType = 1;

    public QuestionnaireSliderIndexAdapter(Activity activity, QuestionnaireContentSliderInfo mValue) {
        this.activity = activity;
        this.mValue = mValue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewHeaderType) {
            return QuestionnaireQuestionAdapter.newInstance(parent);
        } else {
            return QuestionnaireSliderSubQuestionAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionnaireQuestionViewHolder) {
            // The header info is built from the current slider info on each bind, so a value set
            // through setValue shows on the next bind.
            QuestionnaireCommonHeaderInfo commonHeaderInfo = new QuestionnaireCommonHeaderInfo(mValue.getApiKey(),
                    mValue.getQuestionnaireItemId(),
                    mValue.getQuestionDescription(),
                    mValue.getPlayStatus());

            ((QuestionnaireQuestionViewHolder)holder).onBind(this.activity, commonHeaderInfo);
        }

        // Sub rows sit one position past their list index: position 1 shows sub-info 0.
        if (holder instanceof QuestionnaireSliderSubQuestionViewHolder) {
            ((QuestionnaireSliderSubQuestionViewHolder)holder).onBind(this.activity, mValue.getSubInfos().get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per sub-info, so 2 sub-infos give 3 rows. With none, only
        // the header is shown.
        if (this.mValue.getSubInfos().size() > 0) {
            return 1 + this.mValue.getSubInfos().size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return this.viewHeaderType;
        } else {
            return this.viewSubType;
        }
    }

    public void setValue(QuestionnaireContentSliderInfo mValue) {
        this.mValue = mValue;
        this.notifyDataSetChanged();
    }
}

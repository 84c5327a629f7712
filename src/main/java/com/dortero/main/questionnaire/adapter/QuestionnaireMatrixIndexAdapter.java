/*
 * Lays out one matrix question as a list. Position 0 is the common question header built from the
 * matrix info, and each later position shows one sub-question from getSubInfos. getItemViewType
 * splits header rows from sub rows, and onCreateViewHolder picks the matching holder factory.
 * onBindViewHolder shifts the position down by one to index the sub-infos. setValue swaps the
 * whole matrix and redraws every row.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentMatrixInfo;

public class QuestionnaireMatrixIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    QuestionnaireContentMatrixInfo mValue;

    /**
     * Type codes for the header row and the sub-question rows.
     */
    public int viewHeaderType = 0;
    public int viewSubType = 1;

    public QuestionnaireMatrixIndexAdapter(Activity activity, QuestionnaireContentMatrixInfo mValue) {
        this.activity = activity;
        this.mValue = mValue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewHeaderType) {
            return QuestionnaireQuestionAdapter.newInstance(parent);
        } else {
            return QuestionnaireMatrixSubQuestionAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionnaireQuestionViewHolder) {
            // The header info is rebuilt from the current matrix on every bind, so a value set
            // through setValue shows on the next bind.
            QuestionnaireCommonHeaderInfo commonHeaderInfo = new QuestionnaireCommonHeaderInfo(mValue.getApiKey(),
                mValue.getQuestionnaireItemId(),
                mValue.getQuestionDescription(),
                mValue.getPlayStatus());

            ((QuestionnaireQuestionViewHolder)holder).onBind(this.activity, commonHeaderInfo);
        }

        if (holder instanceof QuestionnaireMatrixSubQuestionViewHolder) {
            // Marks the holder as not recyclable, so RecyclerView does not reuse this sub-question
            // view for another row.
            holder.setIsRecyclable(false);
            ((QuestionnaireMatrixSubQuestionViewHolder)holder).onBind(this.activity, mValue.getSubInfos().get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        if (this.mValue.getSubInfos().size() > 0) {
            // One header row plus one row per sub-question, so 3 sub-infos give 4 rows. With no
            // sub-questions only the header row is shown.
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

    public void setValue(QuestionnaireContentMatrixInfo mValue) {
        this.mValue = mValue;
        this.notifyDataSetChanged();
    }
}

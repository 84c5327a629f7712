/*
 * Single-row adapter that shows one common question header from a fixed info object. Its static
 * newInstance is the header-row factory that the matrix, slider and ranking index adapters use for
 * their position 0.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;

public class QuestionnaireQuestionAdapter extends RecyclerView.Adapter<QuestionnaireQuestionViewHolder> {
    Activity activity;
    QuestionnaireCommonHeaderInfo mValue;

    public QuestionnaireQuestionAdapter(Activity activity, QuestionnaireCommonHeaderInfo mValue) {
        this.activity = activity;
        this.mValue = mValue;
    }

    /**
     * Inflates the common header layout without attaching it to the parent, because RecyclerView
     * attaches it during layout.
     */
    public static QuestionnaireQuestionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_question_common_header, parent, false);
        return new QuestionnaireQuestionViewHolder(view);
    }

    @Override
    public QuestionnaireQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return QuestionnaireQuestionAdapter.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireQuestionViewHolder holder, int position) {
        holder.onBind(this.activity, this.mValue);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the header.
        return 1;
    }
}

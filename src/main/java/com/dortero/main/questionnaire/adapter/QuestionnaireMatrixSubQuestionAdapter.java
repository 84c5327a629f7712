/*
 * Plain list adapter over matrix sub-question infos, one row each. Its static newInstance also
 * supplies the sub-question rows of the matrix index adapter.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireContentMatrixSubInfo;

import java.util.List;

public class QuestionnaireMatrixSubQuestionAdapter extends RecyclerView.Adapter<QuestionnaireMatrixSubQuestionViewHolder> {
    Activity activity;

    List<QuestionnaireContentMatrixSubInfo> mValues;

    public QuestionnaireMatrixSubQuestionAdapter(Activity activity, List<QuestionnaireContentMatrixSubInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Inflates the matrix sub-question row layout without attaching it to the parent and wraps it
     * in a holder.
     */
    public static QuestionnaireMatrixSubQuestionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_matrix_sub_question, parent, false);
        return new QuestionnaireMatrixSubQuestionViewHolder(view);
    }

    @Override
    public QuestionnaireMatrixSubQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireMatrixSubQuestionViewHolder holder, int position) {
        // Turns off recycling for each bound holder, so every row keeps its own view instead of
        // being rebound to another sub-question.
        holder.setIsRecyclable(false);
        holder.onBind(this.activity, this.mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return this.mValues.size();
    }
}

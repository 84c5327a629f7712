/*
 * Plain list adapter over slider sub-question infos, one row each. Its static newInstance also
 * supplies the sub-question rows of the slider index adapter.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireContentSliderSubInfo;

import java.util.List;

public class QuestionnaireSliderSubQuestionAdapter extends RecyclerView.Adapter<QuestionnaireSliderSubQuestionViewHolder> {
    Activity activity;

    List<QuestionnaireContentSliderSubInfo> mValues;

    public QuestionnaireSliderSubQuestionAdapter(Activity activity, List<QuestionnaireContentSliderSubInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Inflates the slider sub-question row layout without attaching it to the parent and wraps it
     * in a holder.
     */
    public static QuestionnaireSliderSubQuestionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_slider_sub_question, parent, false);
        return new QuestionnaireSliderSubQuestionViewHolder(view);
    }

    @Override
    public QuestionnaireSliderSubQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireSliderSubQuestionViewHolder holder, int position) {
        // Unlike the matrix sub-question adapter, holders here stay recyclable, so a reused holder
        // is simply bound to the new row's info.
        holder.onBind(this.activity, this.mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return this.mValues.size();
    }
}

/*
 * Lists questionnaire templates as item_questionnaire rows, one per template. Each row is bound
 * with its template, the response at the same index and a shared padding flag. The template list
 * alone sets the row count, so the response list is read in step with it.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.R;
import com.dortero.main.questionnaire.viewholder.QuestionnaireViewHolder;

import java.util.List;

public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireViewHolder> {

    Activity activity;
    List<QuestionnaireTemplateInfoView> mValues;
    List<QuestionnaireResponseInfoView> mResponses;
    /**
     * Fixed at construction and passed unchanged to every row.
     */
    private boolean isAddPadding;

    public QuestionnaireAdapter(Activity activity, List<QuestionnaireTemplateInfoView> mValues, List<QuestionnaireResponseInfoView> mResponses, boolean isAddPadding) {
        this.activity = activity;
        this.mValues = mValues;
        this.mResponses = mResponses;
        this.isAddPadding = isAddPadding;
    }

    /**
     * It is static so a row can be inflated without an adapter instance; attachToRoot is false
     * because RecyclerView adds the view.
     */
    public static QuestionnaireViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire, parent, false);
        return new QuestionnaireViewHolder(view);
    }

    @Override
    public @NonNull QuestionnaireViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireViewHolder holder, int position) {
        QuestionnaireTemplateInfoView questionnaireTemplateInfoView = mValues.get(position);
        // mResponses is indexed by the template position, so it needs at least as many entries as
        // mValues; with 3 templates and 2 responses, binding row 2 fails.
        holder.onBind(activity, questionnaireTemplateInfoView, mResponses.get(position), isAddPadding);
    }

    @Override
    public int getItemCount() {
        // Only the template list sets the count.
        return mValues.size();
    }
}

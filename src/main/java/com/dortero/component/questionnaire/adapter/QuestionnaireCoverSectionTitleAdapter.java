/*
 * RecyclerView adapter that displays each String of its list as a section title row. newInstance
 * inflates the title row layout and wraps it in a QuestionnaireCoverSectionTitleViewHolder.
 * onBindViewHolder forwards the Activity and the string at that position to the holder, which sets
 * it as the title.
 */
package com.dortero.component.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class QuestionnaireCoverSectionTitleAdapter extends RecyclerView.Adapter<QuestionnaireCoverSectionTitleViewHolder> {
    Activity activity;
    List<String> mValues;

    public QuestionnaireCoverSectionTitleAdapter(Activity activity, List<String> mValues) {
        this.activity = activity;
        // Kept by reference, not copied, so the caller has to notify the adapter after changing
        // the list.
        this.mValues = mValues;
    }

    public static QuestionnaireCoverSectionTitleViewHolder newInstance(ViewGroup parent) {
        View view;
        QuestionnaireCoverSectionTitleViewHolder questionnaireTemplateViewHolder;

        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_cover_section_title, parent, false);
        questionnaireTemplateViewHolder = new QuestionnaireCoverSectionTitleViewHolder(view);

        return questionnaireTemplateViewHolder;
    }


    @NonNull
    @Override
    public QuestionnaireCoverSectionTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireCoverSectionTitleViewHolder holder, int position) {
        // A null element is passed through unchanged; the holder skips setting the title for it.
        holder.onBind(activity, mValues.get(position));
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list yields no rows.
        return mValues.size();
    }
}

/*
 * RecyclerView adapter that shows one row per element of a List<Object>, using the section item
 * layout. The RecyclerView calls onCreateViewHolder, which delegates to the static newInstance. It
 * then calls onBindViewHolder, which hands the Activity and the element at that position to the
 * holder.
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

public class QuestionnaireCoverSectionItemAdapter extends RecyclerView.Adapter<QuestionnaireCoverSectionItemViewHolder> {
    Activity activity;
    List<Object> mValues;

    public QuestionnaireCoverSectionItemAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        // Stored by reference, so after changing the list the caller has to notify the adapter.
        this.mValues = mValues;
    }

    public static QuestionnaireCoverSectionItemViewHolder newInstance(ViewGroup parent) {
        View view;
        QuestionnaireCoverSectionItemViewHolder questionnaireTemplateViewHolder;

        // attachToRoot is false so that the parent's layout params apply while RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_cover_section_item, parent, false);
        questionnaireTemplateViewHolder = new QuestionnaireCoverSectionItemViewHolder(view);

        return questionnaireTemplateViewHolder;
    }


    @NonNull
    @Override
    public QuestionnaireCoverSectionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireCoverSectionItemViewHolder holder, int position) {
        // Elements are passed as plain Object, with no cast here.
        holder.onBind(activity, mValues.get(position));
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list yields no rows.
        return mValues.size();
    }
}

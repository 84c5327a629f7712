/*
 * RecyclerView adapter that shows one row per String in the list it is given, all using a single
 * row layout. Holders come from the static newInstance. Each bind passes the Activity and the item
 * at that position to the holder's onBind.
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

public class QuestionnaireCoverBasicInfoAdapter extends RecyclerView.Adapter<QuestionnaireCoverBasicInfoViewHolder> {
    Activity activity;
    List<String> mValues;

    public QuestionnaireCoverBasicInfoAdapter(Activity activity, List<String> mValues) {
        this.activity = activity;
        // The list is kept by reference, not copied, so the caller has to notify the adapter after
        // changing it.
        this.mValues = mValues;
    }

    public static QuestionnaireCoverBasicInfoViewHolder newInstance(ViewGroup parent) {
        View view;
        QuestionnaireCoverBasicInfoViewHolder questionnaireTemplateViewHolder;

        // attachToRoot is false because RecyclerView adds the row view to the parent itself, while
        // the parent still supplies the layout params.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_cover_basic_info, parent, false);
        questionnaireTemplateViewHolder = new QuestionnaireCoverBasicInfoViewHolder(view);

        return questionnaireTemplateViewHolder;
    }


    @NonNull
    @Override
    public QuestionnaireCoverBasicInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder type and layout.
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireCoverBasicInfoViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list yields no rows.
        return mValues.size();
    }
}

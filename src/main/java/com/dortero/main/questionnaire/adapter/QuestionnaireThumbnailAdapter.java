/*
 * RecyclerView adapter that shows one thumbnail row for each element of a caller-supplied list of
 * untyped objects. onCreateViewHolder inflates the row through the static factory, and
 * onBindViewHolder passes the activity and the element at that position to the holder, which fills
 * in the view.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;

import java.util.List;

public class QuestionnaireThumbnailAdapter extends RecyclerView.Adapter<QuestionnaireThumbnailViewHolder> {

    Activity activity;
    /**
     * Held by reference rather than copied; getItemCount follows its size, so list changes show
     * only after a notify call.
     */
    List<Object> mValues;

    public QuestionnaireThumbnailAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static QuestionnaireThumbnailViewHolder newInstance(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_questionnaire_thumbnail, parent, false);

        return new QuestionnaireThumbnailViewHolder(v);
    }

    @Override
    public QuestionnaireThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(QuestionnaireThumbnailViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

}

/*
 * Lists QuestionnaireDetailInfo values, each inflated from questionnaire_detail_info; both detail
 * index adapters call its static newInstance for their info row.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireDetailInfo;

import java.util.List;

/**
 * Each row binds the element of mValues at its own position.
 */
public class QuestionnaireDetailInfoAdapter extends RecyclerView.Adapter<QuestionnaireDetailInfoViewHolder> {

    Activity activity;
    List<QuestionnaireDetailInfo> mValues;

    public QuestionnaireDetailInfoAdapter(Activity activity, List<QuestionnaireDetailInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * attachToRoot is false so that RecyclerView can attach the view itself.
     */
    public static QuestionnaireDetailInfoViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.questionnaire_detail_info, parent, false);
        return new QuestionnaireDetailInfoViewHolder(view);
    }

    @Override
    public @NonNull QuestionnaireDetailInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder type, so viewType is not consulted.
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireDetailInfoViewHolder holder, int position) {

        // Binds the element at this row's position.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return mValues.size();
    }
}

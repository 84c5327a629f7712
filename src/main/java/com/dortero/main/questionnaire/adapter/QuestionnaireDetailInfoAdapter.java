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
 * Every row binds mValues.get(0), so the list is read only for its size and its first element.
 */
public class QuestionnaireDetailInfoAdapter extends RecyclerView.Adapter<QuestionnaireDetailInfoViewHolder> {

    Activity activity;
    List<QuestionnaireDetailInfo> mValues;

    public QuestionnaireDetailInfoAdapter(Activity activity, List<QuestionnaireDetailInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static QuestionnaireDetailInfoViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.questionnaire_detail_info, parent, false);
        return new QuestionnaireDetailInfoViewHolder(view);
    }

    @Override
    public @NonNull QuestionnaireDetailInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireDetailInfoViewHolder holder, int position) {

        // Ignores position; with more than one element, every row shows the first one.
        holder.onBind(activity, mValues.get(0));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

/*
 * Flat list adapter that shows one questionnaire item row per entry in the list it was given, and
 * binds every row with the same separator mode. Its static newInstance inflates the item row
 * layout. Other adapters in this package also use it to create item rows alongside other row
 * types.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.questionnaire.model.QuestionnaireItemInfo;
import com.dortero.main.R;
import com.dortero.main.questionnaire.viewholder.QuestionnaireItemViewHolder;

import java.util.List;

public class QuestionnaireItemAdapter extends RecyclerView.Adapter<QuestionnaireItemViewHolder> {
    Activity activity;

    List<QuestionnaireItemInfo> mValues;
    SeparatorMode separatorMode;

    /**
     * Separator style handed unchanged to every bound row holder.
     */
    public enum SeparatorMode {
        None,
        Normal,
        Bold
    }

    public QuestionnaireItemAdapter(Activity activity, List<QuestionnaireItemInfo> mValues, SeparatorMode separatorMode) {
        this.activity = activity;
        this.mValues = mValues;
        this.separatorMode = separatorMode;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the view itself.
     */
    public static QuestionnaireItemViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_item, parent, false);
        return new QuestionnaireItemViewHolder(view);
    }

    @Override
    public QuestionnaireItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnaireItemViewHolder holder, int position) {
        // The list is read at bind time, so changes to it show only after the adapter is notified.
        holder.onBind(this.activity, this.mValues.get(position), this.separatorMode);
    }

    @Override
    public int getItemCount() {
        return this.mValues.size();
    }
}

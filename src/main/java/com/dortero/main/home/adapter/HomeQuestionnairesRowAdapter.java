/*
 * Supplies the questionnaire strip row. newInstance inflates item_home_questionnaires_row and is
 * the factory the home index adapter calls, and every bind passes both the template list and the
 * response list to a HomeHomeQuestionnairesRowViewHolder.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.R;

import java.util.List;

public class HomeQuestionnairesRowAdapter extends RecyclerView.Adapter<HomeHomeQuestionnairesRowViewHolder> {

    Activity activity;
    /**
     * Templates and responses are kept as separate lists and always forwarded together, so the
     * holder receives both on each bind.
     */
    List<QuestionnaireTemplateInfoView> mValues;
    List<QuestionnaireResponseInfoView> mResponses;

    public HomeQuestionnairesRowAdapter(Activity activity, List<QuestionnaireTemplateInfoView> mValues, List<QuestionnaireResponseInfoView> mResponses) {
        this.activity = activity;
        this.mValues = mValues;
        this.mResponses = mResponses;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    public static HomeHomeQuestionnairesRowViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_questionnaires_row, parent, false);
        return new HomeHomeQuestionnairesRowViewHolder(view);
    }

    @Override
    public HomeHomeQuestionnairesRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(HomeHomeQuestionnairesRowViewHolder holder, int position) {
        holder.onBind(this.activity, mValues, mResponses);
    }

    private void initView() {

    }

    @Override
    public int getItemCount() {
        // Always one row, even when both lists are empty.
        return 1;
    }
}

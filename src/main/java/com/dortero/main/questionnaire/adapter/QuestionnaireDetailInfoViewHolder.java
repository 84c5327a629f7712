/*
 * Fills the questionnaire info row. The constructor looks up the title, description and
 * date-status views once, and onBind writes a QuestionnaireDetailInfo into them. The status shows
 * Finished or Unfinished according to the completion flag, and of the info's dates only the start
 * date is shown.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.view.DescriptionView;
import com.dortero.component.questionnaire.view.QuestionnaireCoverStatusView;
import com.dortero.component.questionnaire.view.QuestionnaireDateStatusView;
import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireDetailInfo;

class QuestionnaireDetailInfoViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    private TextView tvTitle;
    private DescriptionView descriptionView;
    private QuestionnaireDateStatusView vDateStatus;

    /**
     * Keeps the info from the most recent bind.
     */
    QuestionnaireDetailInfo mInfo;

    /**
     * The view lookups run once per holder rather than on every bind, since RecyclerView reuses a
     * holder for many rows.
     */
    public QuestionnaireDetailInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mView = itemView;
        tvTitle = itemView.findViewById(R.id.tv_title);
        descriptionView = itemView.findViewById(R.id.descriptionView);
        vDateStatus = itemView.findViewById(R.id.v_date_status);
    }

    public void onBind(Activity activity, QuestionnaireDetailInfo info) {
        this.mInfo = info;
        tvTitle.setText(info.getTitle());
        descriptionView.setDesc(info.getDescription());

        vDateStatus.setDate(info.getStartDate());
        // Both branches set a status, so a recycled holder never keeps the previous row's value.
        if (info.isCompleted()) {
            vDateStatus.setStatus(QuestionnaireCoverStatusView.QuestionnaireCoverStatus.Finished);
        } else {
            vDateStatus.setStatus(QuestionnaireCoverStatusView.QuestionnaireCoverStatus.Unfinished);
        }
    }
}

/*
 * ViewHolder for one questionnaire cover basic-info row, holding a thumbnail, a title, a
 * description and a cover status view. The constructor finds the four children once per row view.
 * QuestionnaireCoverBasicInfoAdapter calls onBind on every bind, which records the item string in
 * mInfo and sets the title, description and status.
 */
package com.dortero.component.questionnaire.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.DescriptionView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.questionnaire.view.QuestionnaireCoverStatusView;
import com.dortero.component.questionnaire.view.QuestionnaireThumbnailView;

class QuestionnaireCoverBasicInfoViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    private QuestionnaireThumbnailView vThumbnail;
    private SubHeaderView vTitle;
    private DescriptionView vDescription;
    private QuestionnaireCoverStatusView vCoverStatus;

    private String mInfo;

    public QuestionnaireCoverBasicInfoViewHolder(View view) {
        super(view);
        mView = view;

        // Lookups run once here, so rebinding a recycled row does not search the view hierarchy
        // again.
        vThumbnail = (QuestionnaireThumbnailView) view.findViewById(R.id.v_thumbnail);
        vTitle = (SubHeaderView) view.findViewById(R.id.v_title);
        vDescription = (DescriptionView) view.findViewById(R.id.v_description);
        vCoverStatus = (QuestionnaireCoverStatusView) view.findViewById(R.id.v_cover_status);
    }

    public void onBind(Activity activity, String info) {
        // Replaced on every bind, so a recycled holder's mInfo is overwritten with the new item.
        mInfo = info;

        // TODO: added real Information
        vTitle.setTitle("Questionnaire Title");
        vDescription.setDesc("Desc");

        // TODO: get the status from data
        vCoverStatus.setStatus(QuestionnaireCoverStatusView.QuestionnaireCoverStatus.Unfinished);
    }
}

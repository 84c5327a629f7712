/*
 * ViewHolder for a section title row whose single SubHeaderView shows the bound string.
 */
package com.dortero.component.questionnaire.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.SubHeaderView;

class QuestionnaireCoverSectionTitleViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    private SubHeaderView vTitle;

    private String mInfo;

    public QuestionnaireCoverSectionTitleViewHolder(View view) {
        super(view);
        mView = view;

        vTitle = (SubHeaderView) view.findViewById(R.id.v_title);
    }

    public void onBind(Activity activity, String info) {
        mInfo = info;

        // A null item keeps the title from the previous bind, so a recycled row can show an
        // earlier section's title.
        if(info != null) vTitle.setTitle(info);
    }
}

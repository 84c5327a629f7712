/*
 * ViewHolder for a questionnaire cover section item row, made of a container, a name text and an
 * answered icon. The constructor finds the three children, and
 * QuestionnaireCoverSectionItemAdapter calls onBind to record each element in mInfo.
 */
package com.dortero.component.questionnaire.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

class QuestionnaireCoverSectionItemViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    private ConstraintLayout clSectionItem;
    private TextView tvName;
    private ImageView ivAnswered;

    private Object mInfo;

    public QuestionnaireCoverSectionItemViewHolder(View view) {
        super(view);
        mView = view;

        clSectionItem = (ConstraintLayout) view.findViewById(R.id.cl_section_item);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        ivAnswered = (ImageView) view.findViewById(R.id.iv_answered);
    }

    public void onBind(Activity activity, Object info) {
        // Overwritten on each bind, so mInfo always refers to the element last bound to this
        // holder.
        mInfo = info;
    }
}

/*
 * Holds the views of one create-image row: a section title, an edit area and an image. Binding
 * only records the entry in mInfo, and no view is changed.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellSectionTitleView;

/**
 * Package-private, so only code in this package, such as EventCreateImageAdapter, can create it.
 */
class EventCreateImageViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    private CellSectionTitleView vSectionTitle;
    private ConstraintLayout clEdit;
    private ImageView ivImage;

    Object mInfo;

    public EventCreateImageViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        vSectionTitle = itemView.findViewById(R.id.v_section_title);
        clEdit = itemView.findViewById(R.id.cl_edit);
        ivImage = itemView.findViewById(R.id.iv_image);
    }

    public void onBind(Activity activity, Object info) {

        mInfo = info;
    }
}

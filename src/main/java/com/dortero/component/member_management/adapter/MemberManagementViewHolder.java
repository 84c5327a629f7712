/*
 * Caches the views of one home member-management row, from name and tier text to a status image
 * and description, and records the object bound to it.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

class MemberManagementViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    Object mInfo;

    private TextView tvName;
    private ConstraintLayout clTier;
    private TextView tvTier;
    private ImageView ivStatus;
    private TextView tvDesc;

    public MemberManagementViewHolder(View view) {
        super(view);
        mView = view;
        tvName = view.findViewById(R.id.tv_name);
        clTier = view.findViewById(R.id.cl_tier);
        tvTier = view.findViewById(R.id.tv_tier);
        ivStatus = view.findViewById(R.id.iv_status);
        tvDesc = view.findViewById(R.id.tv_desc);
    }

    /**
     * Binding only stores the object, replacing whatever a previous position left in mInfo when
     * RecyclerView recycles this holder.
     */
    public void onBind(Activity activity, Object info) {
        this.mInfo = info;
    }

}

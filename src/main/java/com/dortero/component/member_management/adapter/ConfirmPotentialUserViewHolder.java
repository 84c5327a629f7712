/*
 * Holds one potential-user row; its checkbox, section title, sex view and phone text are looked up
 * once when the holder is created.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.member_management.view.MemberManagementSexView;

class ConfirmPotentialUserViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    Object mInfo;
    private CheckBox checkBox;
    private CellSectionTitleView vSectionTitle;
    private MemberManagementSexView vSexView;
    private TextView tvPhoneNumber;

    public ConfirmPotentialUserViewHolder(@NonNull View view) {
        super(view);
        mView = view;
        checkBox = mView.findViewById(R.id.check_box);
        vSectionTitle = mView.findViewById(R.id.v_section_title);
        vSexView = mView.findViewById(R.id.v_sex_view);
        tvPhoneNumber = mView.findViewById(R.id.tv_phone_number);
    }

    public void onBind(Activity activity, Object info) {
        // Records the bound item, replacing the previous one when the holder is recycled; none of
        // the looked-up views change here.
        mInfo = info;
    }
}

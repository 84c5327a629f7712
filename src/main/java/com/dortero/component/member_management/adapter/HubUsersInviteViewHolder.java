/*
 * Holds one hub-user invite row. The constructor finds the container, checkbox, section title, sex
 * view, phone icon and phone number text once, so rebinding a recycled holder skips those lookups.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.member_management.view.MemberManagementSexView;

class HubUsersInviteViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    Object mInfo;
    private ConstraintLayout clHubUsersInvite;
    private CheckBox checkBox;
    private CellSectionTitleView vSectionTitle;
    private MemberManagementSexView vSexView;
    private IconInfoView vPhoneIcon;
    private TextView tvPhoneNumber;

    public HubUsersInviteViewHolder(@NonNull View view) {
        super(view);
        mView = view;
        clHubUsersInvite = mView.findViewById(R.id.cl_hub_users_invite);
        checkBox = mView.findViewById(R.id.check_box);
        vSectionTitle = mView.findViewById(R.id.v_section_title);
        vSexView = mView.findViewById(R.id.v_sex_view);
        vPhoneIcon = mView.findViewById(R.id.v_phone_icon);
        tvPhoneNumber = mView.findViewById(R.id.tv_phone_number);
    }

    public void onBind(Activity activity, Object info) {
        // Stores the item, overwriting the one from any earlier bind; none of the looked-up views
        // are updated here.
        mInfo = info;
    }
}

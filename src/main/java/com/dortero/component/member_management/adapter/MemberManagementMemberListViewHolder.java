/*
 * Holds one member-list row for a RecyclerView. The constructor looks up its six child views once,
 * so that binds, which run each time the holder is reused, need no view searches.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SeparatorView;
import com.dortero.component.member_management.view.MemberIdentityView;

class MemberManagementMemberListViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    /**
     * Package-private and replaced on every bind, so it refers to the entry this holder currently
     * shows.
     */
    Object mInfo;

    private MemberIdentityView vMemberIdentity;
    private SeparatorView vSeparator;
    private ConstraintLayout clArriveDate;
    private IconInfoView vLocationIcon;
    private TextView tvDateTime;
    private ConstraintLayout clMemberListItem;

    public MemberManagementMemberListViewHolder(View view) {
        super(view);
        mView = view;
        vMemberIdentity = view.findViewById(R.id.v_member_identity);
        vSeparator = view.findViewById(R.id.v_separator);
        clArriveDate = view.findViewById(R.id.cl_arrive_date);
        vLocationIcon = view.findViewById(R.id.v_location_icon);
        tvDateTime = view.findViewById(R.id.tv_date_time);
        clMemberListItem = view.findViewById(R.id.cl_member_list_item);
    }

    /**
     * Only the entry is recorded; the child views keep the content set by the inflated layout.
     */
    public void onBind(Activity activity, Object info) {
        this.mInfo = info;
    }

}

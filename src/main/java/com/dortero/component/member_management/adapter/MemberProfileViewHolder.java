/*
 * Fills one member profile row. After caching its child views, each bind pairs a fixed text with a
 * drawable for each of the three icon views, loading the drawables through the bound Activity.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.member_management.view.MemberIdentityView;

class MemberProfileViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    Object mInfo;

    private ConstraintLayout clMemberProfile;
    private MemberIdentityView vMemberIdentity;
    private IconInfoView vPhoneIcon;
    private IconInfoView vHubIcon;
    private IconInfoView vTierIcon;
    private TextView tvJoinDate;

    public MemberProfileViewHolder(View view) {
        super(view);
        mView = view;

        clMemberProfile = view.findViewById(R.id.cl_member_profile);
        vMemberIdentity = view.findViewById(R.id.v_member_identity);
        vPhoneIcon = view.findViewById(R.id.v_phone_icon);
        vHubIcon = view.findViewById(R.id.v_hub_icon);
        vTierIcon = view.findViewById(R.id.v_tier_icon);
        tvJoinDate = view.findViewById(R.id.tv_join_date);
    }

    public void onBind(Activity activity, Object info) {
        this.mInfo = info;

        // Each IconInfo couples the text with its drawable, so one setInfo call updates both parts
        // of an icon view. The objects are recreated on every bind rather than kept in fields.
        IconInfo phoneIconInfo = new IconInfo("99990000", ContextCompat.getDrawable(activity, R.drawable.common_phone));
        IconInfo hubIconInfo = new IconInfo("SJS", ContextCompat.getDrawable(activity, R.drawable.common_hub));
        IconInfo tierIconInfo = new IconInfo("Tier 1", ContextCompat.getDrawable(activity, R.drawable.common_tier));

        // The identity view and join-date text are not touched here and keep what the layout set.
        vPhoneIcon.setInfo(phoneIconInfo);
        vHubIcon.setInfo(hubIconInfo);
        vTierIcon.setInfo(tierIconInfo);
    }

}

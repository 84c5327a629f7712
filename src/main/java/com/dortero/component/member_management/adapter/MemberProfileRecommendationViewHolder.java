/*
 * Caches the sub-header view and recommendation view of one profile recommendation row and keeps
 * the object last bound to it.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.member_management.view.MemberProfileRecommendationView;
import com.dortero.component.member_management.view.MemberProfileSubHeaderView;

class MemberProfileRecommendationViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    /**
     * Package-private, so readable within the adapter package, and overwritten on every rebind.
     */
    Object mInfo;

    private MemberProfileSubHeaderView vMemberProfileSubHeader;
    private MemberProfileRecommendationView vMemberProfileRecommendation;

    public MemberProfileRecommendationViewHolder(View view) {
        super(view);
        mView = view;

        vMemberProfileSubHeader = view.findViewById(R.id.v_member_profile_sub_header);
        vMemberProfileRecommendation = view.findViewById(R.id.v_member_profile_recommendation);
    }

    /**
     * Binding records the object only; both cached views keep the content their layout gave them.
     */
    public void onBind(Activity activity, Object info) {
        this.mInfo = info;
    }

}

/*
 * Holds one member-rewards strip row and, on each bind, fills its inner horizontal RecyclerView
 * with a MemberRewardsAdapter over the given rewards.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.main.R;
import com.dortero.main.member_rewards.adapter.MemberRewardsAdapter;

import java.util.List;

class HomeMemberRewardsRowViewHolder extends RecyclerView.ViewHolder {

    public View mView;

    private RecyclerView rvHomeMemberRewards;

    List<MemberRewardItemInfoView> mInfo;

    public HomeMemberRewardsRowViewHolder(View view) {
        super(view);
        mView = view;
        rvHomeMemberRewards = (RecyclerView) view.findViewById(R.id.rv_home_member_rewards);
    }

    /**
     * A fresh LinearLayoutManager and adapter are created on every bind, replacing whatever a
     * recycled holder showed before.
     */
    public void onBind(Activity activity, List<MemberRewardItemInfoView> mInfo) {
        
        rvHomeMemberRewards.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        MemberRewardsAdapter mAdapter = new MemberRewardsAdapter(activity, mInfo, true);
        rvHomeMemberRewards.setAdapter(mAdapter);
    }
}

/*
 * Renders the basic-info card of a member reward: each MemberRewardItemInfoViewBase in the list
 * becomes one row inflated from item_member_rewards_basic_info. The member's point balance and the
 * redemption record are supplied once at construction and go to every row's bind, together with
 * the host activity. MemberRewardsDetailsIndexAdapter calls newInstance from here to build its own
 * first row, so the two adapters share this static factory.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;
import com.dortero.main.R;

import java.util.List;

public class MemberRewardsBasicInfoAdapter extends RecyclerView.Adapter<MemberRewardsBasicInfoViewHolder> {
    List<MemberRewardItemInfoViewBase> mValues;
    long myPoints = 0;
    MemberRedemptionView memberRedemptionView;
    Activity activity;

    public MemberRewardsBasicInfoAdapter(
            Activity activity,
            List<MemberRewardItemInfoViewBase> values,
            long myPoints,
            MemberRedemptionView memberRedemptionView) {
        this.activity = activity;
        this.mValues = values;
        this.myPoints = myPoints;
        this.memberRedemptionView = memberRedemptionView;
    }

    @Override
    public MemberRewardsBasicInfoViewHolder onCreateViewHolder(ViewGroup parent,
                                                                        int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final MemberRewardsBasicInfoViewHolder holder, int position) {
        // Every row sees the same balance and redemption record; only the list item differs by
        // position.
        holder.onBind(activity, mValues.get(position), myPoints, memberRedemptionView);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public static MemberRewardsBasicInfoViewHolder newInstance(ViewGroup parent) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_rewards_basic_info, parent,
                        false);
        return new MemberRewardsBasicInfoViewHolder(itemView);
    }
}

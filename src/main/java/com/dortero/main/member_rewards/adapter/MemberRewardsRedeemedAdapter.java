/*
 * Lists redeemed reward transactions, one row per entry, each inflated from
 * item_member_rewards_redeemed through newInstance. The activity and the isAddPadding flag are set
 * once in the constructor. They are passed, with the entry at the row's position, to
 * MemberRewardsReddemedViewHolder.onBind, so the flag applies to every row alike.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.R;

import java.util.List;

public class MemberRewardsRedeemedAdapter extends RecyclerView.Adapter<MemberRewardsReddemedViewHolder> {
    Activity activity;
    List<MemberRewardTransactionInfoView> mValues;
    boolean isAddPadding;

    public MemberRewardsRedeemedAdapter(Activity activity, List<MemberRewardTransactionInfoView> mValues, boolean isAddPadding) {
        this.activity = activity;
        this.mValues = mValues;
        this.isAddPadding = isAddPadding;
    }

    public static MemberRewardsReddemedViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_rewards_redeemed, parent, false);
        return new MemberRewardsReddemedViewHolder(view);
    }

    @Override
    public MemberRewardsReddemedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(MemberRewardsReddemedViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), isAddPadding);
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list by reference, so the count follows that list as it
        // stands.
        return mValues.size();
    }
}

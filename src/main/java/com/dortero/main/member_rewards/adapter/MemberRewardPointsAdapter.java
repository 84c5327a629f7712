/*
 * Shows a list of integer point values as RecyclerView rows inflated from
 * item_member_reward_points. One separator flag, chosen at construction, applies to every row.
 * onBindViewHolder passes that flag, the activity and the value at that position to
 * MemberRewardPointsViewHolder, which shows or hides the row's separators from it.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;

import java.util.List;

public class MemberRewardPointsAdapter extends RecyclerView.Adapter<MemberRewardPointsViewHolder> {
    List<Integer> mValues;
    boolean isShowSeparator;
    Activity activity;

    public MemberRewardPointsAdapter(Activity activity, List<Integer> values, boolean isShowSeparator) {
        this.activity = activity;
        this.mValues = values;
        this.isShowSeparator = isShowSeparator;
    }

    @Override
    public MemberRewardPointsViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final MemberRewardPointsViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), isShowSeparator);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Inflated without attaching, so RecyclerView decides when the row joins parent.
     */
    public static MemberRewardPointsViewHolder newInstance(ViewGroup parent) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_reward_points, parent,
                        false);
        return new MemberRewardPointsViewHolder(itemView);
    }
}

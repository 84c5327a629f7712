/*
 * Lists MemberRewardItemInfoView items in a RecyclerView, using rows inflated from
 * item_member_rewards. The activity and the isAddPadding flag fixed at construction are forwarded
 * unchanged to MemberRewardsViewHolder.onBind, along with the item at each position. The item
 * count is the size of the list given to the constructor, which is kept rather than copied.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.main.R;

import java.util.List;

public class MemberRewardsAdapter extends RecyclerView.Adapter<MemberRewardsViewHolder> {
    List<MemberRewardItemInfoView> mValues;
    boolean isAddPadding;
    Activity activity;

    public MemberRewardsAdapter(Activity activity, List<MemberRewardItemInfoView> values, boolean isAddPadding) {
        this.activity = activity;
        this.mValues = values;
        this.isAddPadding = isAddPadding;
    }

    @Override
    public MemberRewardsViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final MemberRewardsViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), isAddPadding);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Public and static, so a row can be created from parent without an adapter instance;
     * attachToRoot is false, as RecyclerView requires.
     */
    public static MemberRewardsViewHolder newInstance(ViewGroup parent) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_rewards, parent,
                        false);
        return new MemberRewardsViewHolder(itemView);
    }
}

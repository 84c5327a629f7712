/*
 * Builds a transaction screen as one list. Position 0 shows the point total, position 1 a
 * sub-header titled from member_detail_rewards_transaction_record, and each later position one
 * transaction. getItemViewType maps positions to the three type constants, and onCreateViewHolder
 * picks a holder factory by type. onBindViewHolder tells holders apart by class. The point total
 * starts at 0 until setMemberPointTotal stores a value and redraws the list.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.R;
import com.dortero.main.profile.adapter.ProfileRewardTransactionsAdapter;
import com.dortero.main.profile.viewholder.ProfileRewardTransactionsViewHolder;

import java.util.List;

public class MemberRewardsTransactionIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    List<MemberRewardTransactionInfoView> mValues;
    public int reward_point = 0;
    public int transactions = 1;
    public int sub_header = 2;
    long memberPointTotal = 0L;


    public MemberRewardsTransactionIndexAdapter(Activity activity, List<MemberRewardTransactionInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type besides reward_point and sub_header gets a transaction holder.
        if (viewType == reward_point)
            return MemberRewardPointsAdapter.newInstance(parent);
        else if (viewType == sub_header)
            return SubHeaderAdapter.newInstance(parent);
        return ProfileRewardTransactionsAdapter.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The first two positions are headers, so a transaction row at position p reads mValues at
        // p - 2. With three transactions, position 4 binds index 2. The long total is narrowed to
        // int for the points holder.
        if (holder instanceof MemberRewardPointsViewHolder) {
            ((MemberRewardPointsViewHolder) holder).onBind(this.activity, (int) memberPointTotal, true);
        } else if (holder instanceof ProfileRewardTransactionsViewHolder) {
            ((ProfileRewardTransactionsViewHolder) holder).onBind(this.activity, mValues.get(position - 2));
        } else if (holder instanceof SubHeaderViewHolder) {
            ((SubHeaderViewHolder) holder).onBind(this.activity, activity.getString(R.string.member_detail_rewards_transaction_record), SubHeaderView.SubHeaderType.Normal, "member_reward_transaction_record", false, true, 16, 1);
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows are added to the list size, so an empty list still shows the points row
        // and the sub-header.
        return mValues.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return reward_point;

        if (position == 1)
            return sub_header;

        return transactions;
    }

    public void setMemberPointTotal(long memberPointTotal) {
        this.memberPointTotal = memberPointTotal;
        this.notifyDataSetChanged();
    }
}

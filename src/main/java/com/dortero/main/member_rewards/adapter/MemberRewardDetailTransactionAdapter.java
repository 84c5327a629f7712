/*
 * Puts a list of MemberRedemptionView records into a RecyclerView, one row per record. The static
 * newInstance inflates each row from item_rewards_detail_transactions. Binding hands the host
 * activity and the record at that position to MemberRewardDetailTransactionViewHolder. The list is
 * kept as passed rather than copied, so the item count is always the current size of the caller's
 * list.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.main.R;
import com.dortero.main.member_rewards.view_holder.MemberRewardDetailTransactionViewHolder;

import java.util.List;

public class MemberRewardDetailTransactionAdapter extends RecyclerView.Adapter<MemberRewardDetailTransactionViewHolder> {
    List<MemberRedemptionView> mValues;
    Activity activity;

    public MemberRewardDetailTransactionAdapter(Activity activity, List<MemberRedemptionView> values) {
        this.activity = activity;
        this.mValues = values;
    }

    @Override
    public MemberRewardDetailTransactionViewHolder onCreateViewHolder(ViewGroup parent,
                                                                      int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final MemberRewardDetailTransactionViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Static, so a row of this type can be built from parent without an adapter instance.
     * Inflating with attachToRoot false lets RecyclerView attach the view itself, while parent
     * still supplies the layout params.
     */
    public static MemberRewardDetailTransactionViewHolder newInstance(ViewGroup parent) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rewards_detail_transactions,
                        parent, false);
        return new MemberRewardDetailTransactionViewHolder(itemView);
    }
}

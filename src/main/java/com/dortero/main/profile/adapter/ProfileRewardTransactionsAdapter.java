/*
 * Shows a list of member reward transactions in a RecyclerView. The adapter keeps the caller's
 * list by reference together with an Activity. It creates each row from the item layout and hands
 * the holder the Activity and the item at that position to bind. The list must be non-null,
 * because getItemCount reads its size directly.
 */
package com.dortero.main.profile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.R;
import com.dortero.main.profile.viewholder.ProfileRewardTransactionsViewHolder;

import java.util.List;

public class ProfileRewardTransactionsAdapter extends RecyclerView.Adapter<ProfileRewardTransactionsViewHolder> {

    Activity activity;

    List<MemberRewardTransactionInfoView> mValues;


    public ProfileRewardTransactionsAdapter(Activity activity, List<MemberRewardTransactionInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
     * parent's layout params still apply.
     */
    public static ProfileRewardTransactionsViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_reward_transactions, parent, false);
        return new ProfileRewardTransactionsViewHolder(view);
    }

    @Override
    public ProfileRewardTransactionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(ProfileRewardTransactionsViewHolder holder, int position) {
        // Indexes the stored list directly. Because the list is not copied, the caller's later
        // changes appear only after the adapter is notified.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

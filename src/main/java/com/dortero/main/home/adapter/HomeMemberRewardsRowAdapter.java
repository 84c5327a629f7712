/*
 * Hosts the home screen's member-rewards strip. The static newInstance inflates the row layout and
 * is also the factory the home index adapter calls, while onBindViewHolder hands every holder the
 * full reward list so the holder builds its own horizontal list.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.main.R;

import java.util.List;

/**
 * Shows a single horizontal member-rewards strip bound to the whole of mValues, or none when it
 * is empty. mValues must not be null, since getItemCount reads its size.
 */
public class HomeMemberRewardsRowAdapter extends RecyclerView.Adapter<HomeMemberRewardsRowViewHolder> {

    Activity activity;
    List<MemberRewardItemInfoView> mValues;

    public HomeMemberRewardsRowAdapter(Activity activity, List<MemberRewardItemInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the returned holder's view
     * itself.
     */
    public static HomeMemberRewardsRowViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_member_rewards_row, parent, false);
        return new HomeMemberRewardsRowViewHolder(view);
    }

    @Override
    public HomeMemberRewardsRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(HomeMemberRewardsRowViewHolder holder, int position) {
        holder.onBind(this.activity, mValues);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, any other list exactly one, whatever its length.
        return mValues.isEmpty() ? 0 : 1;
    }
}

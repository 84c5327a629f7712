/*
 * Supplies hub-user invite rows to a RecyclerView; each position's item goes, with the activity,
 * to HubUsersInviteViewHolder.onBind on a row inflated from one shared layout.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class HubUsersInviteAdapter extends RecyclerView.Adapter<HubUsersInviteViewHolder> {
    Activity activity;
    List<Object> mValues;

    public HubUsersInviteAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static HubUsersInviteViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hub_users_invite, parent, false);
        return new HubUsersInviteViewHolder(view);
    }

    @NonNull
    @Override
    public HubUsersInviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HubUsersInviteViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, so get stays in range as long as the
        // list has not changed since the last notify.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

/*
 * Connects a list of untyped member entries to a RecyclerView, creating one member-list row holder
 * per slot and binding each one to the entry at its position together with the stored Activity.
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

public class MemberManagementMemberListAdapter extends RecyclerView.Adapter<MemberManagementMemberListViewHolder> {
    Activity activity;
    /**
     * Stored as passed, not copied, so the row count follows this same list object; a null list
     * would fail in getItemCount.
     */
    List<Object> mValue;

    public MemberManagementMemberListAdapter(Activity activity, List<Object> mValue) {
        this.activity = activity;
        this.mValue = mValue;
    }


    /**
     * Each call inflates a new row without attaching it to the parent.
     */
    public static MemberManagementMemberListViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_management_member_list, parent, false);

        return new MemberManagementMemberListViewHolder(view);
    }

    @Override
    public MemberManagementMemberListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberManagementMemberListViewHolder holder, int position) {
        holder.onBind(activity, mValue.get(position));
    }

    @Override
    public int getItemCount() {
        return mValue.size();
    }
}

/*
 * Adapts a list of untyped objects for a RecyclerView of home member-management rows. Every
 * position uses the same layout and view type, and binding passes the Activity and that position's
 * object to the holder.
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

public class MemberManagementAdapter extends RecyclerView.Adapter<MemberManagementViewHolder> {
    Activity activity;
    List<Object> mValues;

    public MemberManagementAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }


    public static MemberManagementViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_member_management, parent, false);

        return new MemberManagementViewHolder(view);
    }

    @Override
    public MemberManagementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberManagementViewHolder holder, int position) {
        // The position comes from RecyclerView and is below getItemCount, so get() stays in range
        // as long as the list is not changed without notifying the adapter.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

/*
 * Drives a RecyclerView of profile log rows from a list of untyped objects and tells each holder
 * whether its position is the final one in the list.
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

public class MemberProfileLogAdapter extends RecyclerView.Adapter<MemberProfileLogViewHolder> {
    Activity activity;
    List<Object> mValues;

    public MemberProfileLogAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }


    /**
     * Inflates the log row with attachToRoot false, leaving the attaching to RecyclerView.
     */
    public static MemberProfileLogViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_profile_log, parent, false);

        return new MemberProfileLogViewHolder(view);
    }

    @Override
    public MemberProfileLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberProfileLogViewHolder holder, int position) {
        // This is compared against the current size on each bind. With three entries, positions 0
        // and 1 give false and only position 2 gives true; an empty list never reaches this call.
        boolean isLast = position == mValues.size() - 1;
        holder.onBind(activity, mValues.get(position), isLast);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    private void initView() {

    }

}

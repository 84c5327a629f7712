/*
 * Feeds a list of notification entries to a RecyclerView, inflating item_notification rows and
 * passing each entry with the shared checkbox flag to NotificationViewHolder.onBind.
 * setShowCheckbox switches every row between normal and selection mode at once.
 */
package com.dortero.main.notification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.notification.model.NotificationSelectInfo;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    /**
     * This is the caller's list itself, not a copy, and positions index straight into it.
     */
    List<NotificationSelectInfo> mValues;
    Activity activity;
    boolean isShowCheckbox = false;

    public NotificationAdapter(Activity activity, List<NotificationSelectInfo> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static NotificationViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_notification, parent, false);

        return new NotificationViewHolder(view);
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // Each bound holder is marked non-recyclable, so RecyclerView does not return it to its
        // pool for reuse.
        holder.setIsRecyclable(false);
        holder.onBind(activity, mValues.get(position), isShowCheckbox);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setShowCheckbox(boolean showCheckbox) {
        isShowCheckbox = showCheckbox;
        // All rows must be rebound because the flag is only read in onBindViewHolder.
        notifyDataSetChanged();
    }
}

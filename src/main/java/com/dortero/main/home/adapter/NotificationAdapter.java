/*
 * Lists notification rows, one per Integer in mValues. newInstance inflates item_home_notification
 * and is also the factory behind row 0 of the home index adapter.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    Activity activity;
    List<Integer> mValues;
    boolean isShowMessage;

    public NotificationAdapter(Activity activity, List<Integer> mValues, boolean isShowMessage) {
        this.activity = activity;
        this.mValues = mValues;
        this.isShowMessage = isShowMessage;
    }

    public static NotificationViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // Each value goes into the unread-notification slot that the home index adapter fills. The
        // message count is fixed at 0, and the same isShowMessage flag is passed for every row.
        holder.onBind(this.activity, mValues.get(position), 0, isShowMessage);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

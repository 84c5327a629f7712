/*
 * Supplies notification settings rows to a RecyclerView, one per SettingsNotificationInfo in the
 * given list. Each row is inflated from item_settings_notification, and binding passes the stored
 * activity and that position's item to the holder's onBind.
 */
package com.dortero.component.settings.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.settings.model.SettingsNotificationInfo;
import com.dortero.component.settings.viewholder.SettingsNotificationViewHolder;

import java.util.List;

public class SettingsNotificationAdapter extends RecyclerView.Adapter<SettingsNotificationViewHolder> {

    List<SettingsNotificationInfo> mValues;

    Activity activity;

    public SettingsNotificationAdapter(Activity activity,List<SettingsNotificationInfo> values){
        this.activity = activity;
        mValues = values;
    }

    public static SettingsNotificationViewHolder newInstance(ViewGroup parent){
        // Inflated against parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_notification,parent,false);
        return new SettingsNotificationViewHolder(rootView);
    }

    @Override
    public SettingsNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(SettingsNotificationViewHolder holder, int position) {
        holder.onBind(activity,mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the list's current size.
        return mValues.size();
    }

}

/*
 * Feeds a RecyclerView with one row per SettingsLanguageInfo in the list given to the constructor.
 * Rows are inflated from item_settings_language, and each bind hands the stored activity and the
 * item at that position to the holder's onBind.
 */
package com.dortero.component.settings.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.settings.model.SettingsLanguageInfo;
import com.dortero.component.settings.viewholder.SettingsLanguageViewHolder;

import java.util.List;

public class SettingsLanguageAdapter extends RecyclerView.Adapter<SettingsLanguageViewHolder> {

    List<SettingsLanguageInfo> mValues;

    Activity activity;

    public SettingsLanguageAdapter(Activity activity,List<SettingsLanguageInfo> values){
        this.activity = activity;
        // The list is held as passed, so changes to it show only after the caller notifies this
        // adapter.
        mValues = values;
    }

    public static SettingsLanguageViewHolder newInstance(ViewGroup parent){
        // attachToRoot is false because the RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_language,parent,false);
        return new SettingsLanguageViewHolder(rootView);
    }

    @Override
    public SettingsLanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(SettingsLanguageViewHolder holder, int position) {
        holder.onBind(activity,mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

}

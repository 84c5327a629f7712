/*
 * Binds a list of strings to sub-header rows in a RecyclerView, one row per string. Every row
 * shares the adapter's type, id, separator flag and enabled flag. These are passed together with
 * the row's string to SubHeaderViewHolder.onBind. setEnable changes the enabled flag for all rows
 * at once and forces a full rebind so that visible rows pick up the change.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;

import java.util.List;

public class SubHeaderAdapter extends RecyclerView.Adapter<SubHeaderViewHolder> {
    Activity activity;
    List<String> mValues;
    SubHeaderView.SubHeaderType type;
    String id;
    boolean isShowSeparator;
    boolean isEnable = true;

    public SubHeaderAdapter(Activity activity, List<String> items, SubHeaderView.SubHeaderType type, String id, boolean isShowSeparator) {
        this.activity = activity;
        mValues = items;
        this.type = type;
        this.id = id;
        this.isShowSeparator = isShowSeparator;
    }

    @Override
    public SubHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    /**
     * This is static so other code can inflate an item_sub_header row without an adapter instance.
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    public static SubHeaderViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sub_header, parent, false);
        return new SubHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubHeaderViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), type, id, isShowSeparator, isEnable);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * notifyDataSetChanged is needed because the flag is not per item, so every bound row must be
     * redrawn.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        notifyDataSetChanged();
    }
}

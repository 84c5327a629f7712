/*
 * Shows a list of IconInfo entries in item_common_icon_info rows, handing each row's holder the
 * Activity, its entry and a separator flag. The flag is fixed at construction and is the same for
 * every row, so this adapter cannot turn separators on for some rows and off for others.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.viewholder.IconInfoViewHolder;

import java.util.List;

public class IconInfoAdapter extends RecyclerView.Adapter<IconInfoViewHolder> {

    List<IconInfo> mValues;
    Activity activity;
    /**
     * Passed unchanged to every bind; changing it later only affects rows bound afterwards.
     */
    boolean isShowSeparator;

    public IconInfoAdapter(Activity activity, List<IconInfo> values, boolean isShowSeparator) {
        this.activity = activity;
        this.mValues = values;
        this.isShowSeparator = isShowSeparator;
    }

    static public IconInfoViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_icon_info, parent, false);

        return new IconInfoViewHolder(view);
    }

    @Override
    public IconInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull IconInfoViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), isShowSeparator);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

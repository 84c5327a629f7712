/*
 * Shows a list of strings in a RecyclerView, one row per string, each inflated from the common
 * description layout and filled by DescriptionViewHolder.onBind with the hosting activity.
 */
package com.dortero.main.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.common.viewholder.DescriptionViewHolder;

import java.util.List;

public class DescriptionAdapter extends RecyclerView.Adapter<DescriptionViewHolder> {
    Activity activity;
    /**
     * Kept by reference, not copied, so the caller's edits to the list show up once the adapter is
     * notified.
     */
    List<String> mValues;

    public DescriptionAdapter(Activity activity, List<String> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Inflates against parent so the row gets its layout params, but with attachToRoot false
     * because RecyclerView attaches the row view itself.
     */
    public static DescriptionViewHolder newInstance(ViewGroup parent) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_common_description, parent, false);
        return new DescriptionViewHolder(v);
    }

    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(DescriptionViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

}

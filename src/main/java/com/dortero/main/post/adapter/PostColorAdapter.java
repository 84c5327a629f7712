/*
 * Lists post background colours behind one extra leading slot. Position 0 binds a null info, which
 * the view holder shows as the more icon, and each later position n binds colour n-1.
 */
package com.dortero.main.post.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;
import com.dortero.main.R;

import java.util.List;

public class PostColorAdapter extends RecyclerView.Adapter<PostColorViewHolder> {
    Activity activity = null;
    List<SettingPostBgColorInfoView> mValues;

    public PostColorAdapter(Activity activity, List<SettingPostBgColorInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static PostColorViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post_color, parent, false);
        return new PostColorViewHolder(view);
    }

    @Override
    public PostColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final PostColorViewHolder holder, int position) {
        // Shifts by one for the leading slot: with three colours, positions 1..3 map to indexes
        // 0..2, and position 0 passes null.
        holder.onBind(activity, position == 0 ? null : mValues.get(position - 1));
    }

    @Override
    public int getItemCount() {
        // One more than the list, so an empty list still shows the single leading slot.
        return mValues.size() + 1;
    }
}

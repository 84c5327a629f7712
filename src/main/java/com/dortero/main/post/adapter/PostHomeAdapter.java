/*
 * Feeds a home screen RecyclerView one card per PostInfoView, inflating item_home_post through a
 * static factory. It passes the activity and an isAddPadding flag to each PostHomeViewHolder,
 * which uses the flag to size the card.
 */
package com.dortero.main.post.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.R;

import java.util.List;

public class PostHomeAdapter extends RecyclerView.Adapter<PostHomeViewHolder> {
    Activity activity = null;
    List<PostInfoView> mValues;
    boolean isAddPadding = false;

    public PostHomeAdapter(Activity activity, List<PostInfoView> mValues, boolean isAddPadding) {
        this.activity = activity;
        this.mValues = mValues;
        this.isAddPadding = isAddPadding;
    }

    public static PostHomeViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_post, parent, false);
        return new PostHomeViewHolder(view);
    }

    @Override
    public PostHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final PostHomeViewHolder holder, int position) {
        // isAddPadding is the same for every row. When true, each card is narrowed to 90% of the
        // screen width before the padding is subtracted.
        holder.onBind(activity,mValues.get(position), isAddPadding);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

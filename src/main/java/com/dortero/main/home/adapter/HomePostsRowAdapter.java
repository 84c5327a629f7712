/*
 * Supplies the posts strip row. Its static newInstance inflates item_home_posts_row and is also
 * the factory the home index adapter uses for its Posts rows, and every bind gives the holder the
 * full post list.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.R;

import java.util.List;

/**
 * A single horizontal posts strip showing the full list. mValues must not be null
 * because getItemCount reads its size.
 */
public class HomePostsRowAdapter extends RecyclerView.Adapter<HomePostsRowViewHolder> {

    Activity activity;
    List<PostInfoView> mValues;

    public HomePostsRowAdapter(Activity activity, List<PostInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Inflates without attaching, since RecyclerView adds the holder's view to the parent itself.
     */
    public static HomePostsRowViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_posts_row, parent, false);
        return new HomePostsRowViewHolder(view);
    }

    @Override
    public HomePostsRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(HomePostsRowViewHolder holder, int position) {
        holder.onBind(this.activity, mValues);
    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list, one row for any non-empty list.
        return mValues.isEmpty() ? 0 : 1;
    }
}

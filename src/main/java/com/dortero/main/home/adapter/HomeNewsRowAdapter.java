/*
 * Provides the news strip row. newInstance inflates item_home_news_row and is shared with the home
 * index adapter, and each bind passes the whole news list to the holder.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.R;

import java.util.List;

public class HomeNewsRowAdapter extends RecyclerView.Adapter<HomeNewsRowViewHolder> {

    Activity activity;
    List<WebsiteNewsView> mValues;

    public HomeNewsRowAdapter(Activity activity, List<WebsiteNewsView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * attachToRoot is false since RecyclerView attaches holder views itself.
     */
    public static HomeNewsRowViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_news_row, parent, false);
        return new HomeNewsRowViewHolder(view);
    }

    @Override
    public HomeNewsRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(HomeNewsRowViewHolder holder, int position) {
        holder.onBind(this.activity, mValues);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, even when mValues is empty, unlike the posts and member-rewards
        // adapters.
        return 1;
    }
}

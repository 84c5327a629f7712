/*
 * Adapter for a news item's media files, one item_news_media row per file record, inflated from
 * this module's resources. Each bind hands the activity and the record at that position to
 * NewsMediaViewHolder.onBind. The item count is the size of the supplied list, so that list must
 * be non-null.
 */
package com.dortero.main.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsFileView;
import com.dortero.main.R;

import java.util.List;

public class NewsMediaAdapter extends RecyclerView.Adapter<NewsMediaViewHolder> {
    List<WebsiteNewsFileView> mValues;
    Activity activity;

    public NewsMediaAdapter(Activity activity, List<WebsiteNewsFileView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static NewsMediaViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_media, parent, false);
        NewsMediaViewHolder viewHolder = new NewsMediaViewHolder(view);

        return viewHolder;
    }

    @Override
    public NewsMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(NewsMediaViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() minus 1, so the get stays in
        // range while the list is unchanged.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

/*
 * Feeds a list of news records to a RecyclerView, one row per record. Rows are inflated from the
 * component module's item_news layout by the static newInstance. Each bind passes the adapter's
 * activity, the record at that position and the padding flag to NewsViewHolder.onBind. The list is
 * held by reference, so later changes by the caller alter the item count and content.
 */
package com.dortero.main.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.news.viewholder.NewsViewHolder;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    List<WebsiteNewsView> mValues;
    Activity activity;
    boolean isAddPadding;

    public NewsAdapter(Activity activity, List<WebsiteNewsView> mValues, boolean isAddPadding) {
        this.activity = activity;
        this.mValues = mValues;
        this.isAddPadding = isAddPadding;
    }

    /**
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView. Because the
     * method is static, holders can be built without an adapter instance.
     */
    public static NewsViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);
        NewsViewHolder viewHolder = new NewsViewHolder(view);

        return viewHolder;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), isAddPadding);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

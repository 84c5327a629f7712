/*
 * Holds the news strip row and fills its inner horizontal RecyclerView with a NewsAdapter over the
 * news list on each bind.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.R;
import com.dortero.main.news.adapter.NewsAdapter;

import java.util.List;

class HomeNewsRowViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    private RecyclerView rvHomeNews;

    List<WebsiteNewsView> list;

    public HomeNewsRowViewHolder(View view) {
        super(view);
        mView = view;
        // Looked up once here so that every bind reuses the same inner list view.
        rvHomeNews = (RecyclerView) view.findViewById(R.id.rv_home_news);
    }

    /**
     * Keeps the list, then replaces the layout manager and adapter on every bind so a recycled
     * holder never shows an earlier list.
     */
    public void onBind(Activity activity, List<WebsiteNewsView> list) {

        this.list = list;

        rvHomeNews.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        NewsAdapter mAdapter = new NewsAdapter(activity, list, true);
        rvHomeNews.setAdapter(mAdapter);
    }

}

/*
 * Holds one posts strip row and, on each bind, shows the posts in a horizontal inner list through
 * PostHomeAdapter.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.R;
import com.dortero.main.post.adapter.PostHomeAdapter;

import java.util.List;

class HomePostsRowViewHolder extends RecyclerView.ViewHolder {

    public View mView;

    private RecyclerView rvHomeEvents;

    List<PostInfoView> mInfo;

    public HomePostsRowViewHolder(View view) {
        super(view);
        mView = view;
        // Found by the id rv_home_events inside the inflated posts row.
        rvHomeEvents = (RecyclerView) view.findViewById(R.id.rv_home_events);
    }

    /**
     * Stores the list and installs a new layout manager and adapter each time, so a recycled
     * holder shows only the latest posts.
     */
    public void onBind(Activity activity, List<PostInfoView> mInfo) {
        this.mInfo = mInfo;

        rvHomeEvents.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        PostHomeAdapter mAdapter = new PostHomeAdapter(activity, mInfo, true);
        rvHomeEvents.setAdapter(mAdapter);
    }
}

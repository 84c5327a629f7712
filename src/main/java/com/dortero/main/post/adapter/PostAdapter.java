/*
 * Feeds a RecyclerView one post row per PostInfoView in the supplied list. It inflates item_post
 * through a shared static factory and leaves all drawing to PostViewHolder.onBind. The activity
 * and the enable flag are passed unchanged to every row.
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

public class PostAdapter extends RecyclerView.Adapter<PostViewHolder> {
    Activity activity = null;
    List<PostInfoView> mValues;
    boolean isEnable = false;

    public PostAdapter(Activity activity, List<PostInfoView> mValues, boolean isEnable) {
        this.activity = activity;
        this.mValues = mValues;
        this.isEnable = isEnable;
    }

    /**
     * Static so other adapters can build the same post row without an instance; the post detail
     * adapter does this. attachToRoot is false because RecyclerView attaches the view itself.
     */
    public static PostViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post, parent, false);
        return new PostViewHolder(view);
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final PostViewHolder holder, int position) {
        holder.onBind(activity,mValues.get(position), isEnable);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

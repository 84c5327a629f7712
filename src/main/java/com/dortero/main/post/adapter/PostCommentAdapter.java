/*
 * Shows a flat list of post comments, inflating post_comment_adapter_layout through a static
 * factory that the post detail adapter also calls. Each PostCommentViewHolder receives the
 * activity, its comment and its adapter position.
 */
package com.dortero.main.post.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.post.model.PostCommentInfo;
import com.dortero.main.post.view_holder.PostCommentViewHolder;

import java.util.List;

public class PostCommentAdapter extends RecyclerView.Adapter<PostCommentViewHolder> {
    private List<PostCommentInfo> list;
    private Activity activity;

    public PostCommentAdapter(Activity activity, List<PostCommentInfo> list){
        this.activity = activity;
        this.list = list;
    }

    public static PostCommentViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.post_comment_adapter_layout, parent, false);
        return new PostCommentViewHolder(view);
    }

    @Override
    public PostCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(PostCommentViewHolder holder, int position) {
        // Here the position equals the index in this list. When the same holder is bound from the
        // detail adapter, its position is one ahead of the comment index because of the post
        // header.
        holder.onBindView(activity, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

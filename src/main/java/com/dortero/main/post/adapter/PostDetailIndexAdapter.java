/*
 * Builds a post detail screen as one list. Position 0 is the post itself, drawn with PostAdapter's
 * row, and every later position is a comment drawn with PostCommentAdapter's row. Binding
 * dispatches on the holder's class, and the list stays empty until both a post and a comment list
 * are present.
 */
package com.dortero.main.post.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.post.model.PostCommentInfo;
import com.dortero.main.post.view_holder.PostCommentViewHolder;

import java.util.List;

public class PostDetailIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity = null;
    List<PostCommentInfo> mValues;
    PostInfoView postInfoView;
    /**
     * View type ids returned by getItemViewType. onCreateViewHolder treats any value other than
     * post as a comment.
     */
    public int post = 0;
    public int comments = 1;

    public PostDetailIndexAdapter(Activity activity, List<PostCommentInfo> mValues, PostInfoView postInfoView) {
        this.activity = activity;
        this.mValues = mValues;
        this.postInfoView = postInfoView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == post){
            return PostAdapter.newInstance(parent);
        }
        // default comments
        return PostCommentAdapter.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The post row is always bound with the enable flag false. Comment rows use position - 1
        // to skip the header: position 3 shows comment index 2 but passes 3 as its position.
        if (holder instanceof PostViewHolder) {
            ((PostViewHolder) holder).onBind(activity, postInfoView, false);
        } else if (holder instanceof PostCommentViewHolder) {
            ((PostCommentViewHolder) holder).onBindView(activity, mValues.get(position - 1), position);
        }
    }

    @Override
    public int getItemCount() {
        // Needs both the post and the comment list. With an empty comment list it still returns 1,
        // for the post row alone.
        if (postInfoView != null && mValues != null){
            return mValues.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return post;
        } else {
            return comments;
        }
    }

    public void setPostInfoView(PostInfoView postInfoView) {
        this.postInfoView = postInfoView;
        this.notifyDataSetChanged();
    }
}

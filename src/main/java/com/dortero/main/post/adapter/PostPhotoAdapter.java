/*
 * Shows a post's photos and videos as thumbnails, one PostPhotoViewHolder per PostPhotoInfo,
 * inflating item_post_photo through a static factory. It takes a Context rather than an Activity
 * and forwards isCreateEdit to every row, where the flag decides whether the delete button
 * appears.
 */
package com.dortero.main.post.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.post.model.PostPhotoInfo;

import java.util.List;

public class PostPhotoAdapter extends RecyclerView.Adapter<PostPhotoViewHolder> {
    Context context = null;
    List<PostPhotoInfo> mValues;
    boolean isCreateEdit = false;

    public PostPhotoAdapter(Context context, List<PostPhotoInfo> mValues, boolean isCreateEdit) {
        this.context = context;
        this.mValues = mValues;
        this.isCreateEdit = isCreateEdit;
    }

    public static PostPhotoViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post_photo, parent, false);
        return new PostPhotoViewHolder(view);
    }

    @Override
    public PostPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final PostPhotoViewHolder holder, int position) {
        // The same isCreateEdit value applies to all rows. Deletions are reported on the event bus
        // by the holder, not handled here.
        holder.onBind(context,mValues.get(position), isCreateEdit);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}

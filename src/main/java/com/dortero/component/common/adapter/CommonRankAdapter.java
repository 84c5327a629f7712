/*
 * Backs a drag-to-reorder list of strings shown in item_common_rank rows. The adapter is also the
 * RankItemTouchHelperListener: onItemMove reorders the backing list and onItemDismiss removes from
 * it, and each then notifies RecyclerView so the rows animate. The drag listener is passed into
 * every bind so a row can report that a drag has begun.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.listener.RankItemTouchHelperListener;
import com.dortero.component.common.viewholder.CommonRankViewHolder;

import java.util.Collections;
import java.util.List;

public class CommonRankAdapter extends RecyclerView.Adapter<CommonRankViewHolder> implements RankItemTouchHelperListener
{
    public Activity activity;

    /**
     * This is the caller's own list, not a copy, so moves and removals made here change it too.
     */
    private final List<String> mValues;

    private final OnDragStartListener mDragStartListener;

    public interface OnDragStartListener {
        void onDragStarted(RecyclerView.ViewHolder viewHolder);
    }

    public CommonRankAdapter(Activity activity, List<String> items, OnDragStartListener dragLister) {
        this.activity = activity;
        this.mValues = items;
        this.mDragStartListener = dragLister;
    }

    static public CommonRankViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_rank, parent, false);

        return new CommonRankViewHolder(view);
    }

    @Override
    public CommonRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonRankViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), mDragStartListener, position);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Shifts the item one step at a time with adjacent swaps, so every item in between keeps
        // its order. For example, moving 1 to 3 swaps (1,2) and then (2,3), turning A B C D into A
        // C D B.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mValues, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mValues, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        mValues.remove(position);
        notifyItemRemoved(position);
    }

}

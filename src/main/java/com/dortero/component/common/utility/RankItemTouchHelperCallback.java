/*
 * Passes RecyclerView drag and swipe gestures to a RankItemTouchHelperListener as adapter
 * positions. The isEditable flag, fixed at construction, decides whether any movement is allowed
 * at all.
 */
package com.dortero.component.common.utility;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.listener.RankItemTouchHelperListener;

public class RankItemTouchHelperCallback extends ItemTouchHelper.Callback{
    private final RankItemTouchHelperListener mListener;
    boolean isEditable;

    public RankItemTouchHelperCallback(RankItemTouchHelperListener listener, boolean isEditable) {
        mListener = listener;
        this.isEditable = isEditable;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging is off, so a drag only starts when something calls
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if(isEditable){
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        } else {
            // No directions at all, so a read-only list cannot be dragged or swiped.
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {

        mListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so it keeps the drag going.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mListener.onItemDismiss(viewHolder.getAdapterPosition());
    }
}

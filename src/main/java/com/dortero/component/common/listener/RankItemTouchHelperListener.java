/*
 * Callback interface for moving an item from one position to another or dismissing the item at one
 * position.
 */
package com.dortero.component.common.listener;

public interface RankItemTouchHelperListener {
    void onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}

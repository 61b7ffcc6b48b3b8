// Stand-in for recyclerview-swipe's touch.OnItemMoveListener: the served 1.1.4 interface (holders,
// called by the served drag helper) joined with the 1.0.x one the app's listeners implement
// (adapter positions). Each pair defaults to the other; a listener implements one pair.
package com.yanzhenjie.recyclerview.swipe.touch;

import android.support.v7.widget.RecyclerView;

public interface OnItemMoveListener {

    default boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        return onItemMove(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
    }

    default void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        onItemDismiss(srcHolder.getAdapterPosition());
    }

    /** 1.0.x: an item was dragged from one adapter position to another; true if handled. */
    default boolean onItemMove(int fromPosition, int toPosition) {
        // The library's methods are abstract; a listener overriding neither pair here refuses
        // every move.
        return false;
    }

    /** 1.0.x: the item at this adapter position was swiped away. */
    default void onItemDismiss(int position) {
    }
}

// Stand-in for recyclerview-swipe 1.0.x's OnSwipeMenuItemClickListener (absent from the served 1.1.4),
// fed through b_2 by the served SwipeMenuRecyclerView.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener extends b_2 {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);

    @Override
    default void a(a_2 closeable, int adapterPosition, int menuPosition, int direction) {
        onItemClick(closeable, adapterPosition, menuPosition, direction);
    }
}

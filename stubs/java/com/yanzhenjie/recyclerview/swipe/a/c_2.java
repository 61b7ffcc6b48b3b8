// Stand-in for recyclerview-swipe name a.c_2 (ProGuard name of the embedded copy's touch
// OnItemMoveListener, 1.0.x API with positions): fed by the served 1.1.4 listener's view holders.
package com.yanzhenjie.recyclerview.swipe.a;

import android.support.v7.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

public interface c_2 extends OnItemMoveListener {

    boolean a(int fromPosition, int toPosition);

    void a(int position);

    @Override
    default boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        return a(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
    }

    @Override
    default void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        a(srcHolder.getAdapterPosition());
    }
}

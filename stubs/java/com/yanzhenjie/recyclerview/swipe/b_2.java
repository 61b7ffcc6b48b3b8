// Stand-in for recyclerview-swipe name b_2 (ProGuard name of the embedded copy's menu-item click
// listener): a(menu, adapterPosition, menuPosition, direction), fed by the served 1.1.4 bridge.
// direction: SwipeMenuRecyclerView.LEFT_DIRECTION (1) or RIGHT_DIRECTION (-1).
package com.yanzhenjie.recyclerview.swipe;

public interface b_2 extends SwipeMenuItemClickListener {

    void a(a_2 closeable, int adapterPosition, int menuPosition, int direction);

    @Override
    default void onItemClick(SwipeMenuBridge bridge) {
        a(new a_2(bridge), bridge.getAdapterPosition(), bridge.getPosition(), bridge.getDirection());
    }
}

// Stand-in for recyclerview-swipe name l (ProGuard name of the embedded copy's SwipeMenuCreator):
// a(leftMenu, rightMenu, viewType), called by the served SwipeMenuRecyclerView for each row.
package com.yanzhenjie.recyclerview.swipe;

public interface l extends SwipeMenuCreator {

    void a(j leftMenu, j rightMenu, int viewType);

    @Override
    default void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        a(new j(leftMenu), new j(rightMenu), viewType);
    }
}

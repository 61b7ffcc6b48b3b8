// Stand-in for recyclerview-swipe name a_2 (ProGuard name in the app's embedded copy): the menu handle
// a menu-item click receives; closes the row's menu through the served SwipeMenuBridge.
package com.yanzhenjie.recyclerview.swipe;

public class a_2 implements Closeable {

    private final SwipeMenuBridge bridge;

    a_2(SwipeMenuBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void smoothCloseMenu() {
        bridge.closeMenu();
    }
}

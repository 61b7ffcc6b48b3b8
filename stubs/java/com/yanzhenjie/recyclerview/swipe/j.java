// Stand-in for recyclerview-swipe name j (ProGuard name of the embedded copy's SwipeMenu): the menu of
// one side of a row; a(item) adds an item to the served SwipeMenu it stands for.
package com.yanzhenjie.recyclerview.swipe;

public class j {

    private final SwipeMenu menu;

    j(SwipeMenu menu) {
        this.menu = menu;
    }

    public void a(SwipeMenuItem item) {
        menu.addMenuItem(item);
    }
}

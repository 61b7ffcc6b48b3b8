// Stand-in for recyclerview-swipe 1.0.x's Closeable (absent from the served 1.1.4): the open menu a
// menu-item click may close.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}

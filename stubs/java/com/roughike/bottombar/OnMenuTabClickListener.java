// Stand-in for BottomBar 1.x (com.roughike, not served by Maven Central): tab selection by menu item id.
package com.roughike.bottombar;

public interface OnMenuTabClickListener {
    void onMenuTabSelected(int menuItemId);

    void onMenuTabReSelected(int menuItemId);
}

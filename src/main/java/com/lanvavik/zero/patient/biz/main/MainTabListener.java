/*
 * Forwards bottom-bar tab selection to MainActivityV2: the activity first switches its content for
 * the position, then stores the position in tagId; unselect and reselect events are ignored.
 */
package com.lanvavik.zero.patient.biz.main;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.orhanobut.logger.Logger;

/**
 * Listener for tab selection of the bottom bar.
 */
class MainTabListener implements BottomNavigationBar.OnTabSelectedListener {

    final MainActivityV2 mainActivity;

    MainTabListener(MainActivityV2 activity) {
        mainActivity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        Logger.d("select tab:" + position);
        // changeTabsContent runs while tagId still holds the previous tab.
        mainActivity.changeTabsContent(position);
        mainActivity.tagId = position;
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}

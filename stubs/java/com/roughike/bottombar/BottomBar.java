// Stand-in for BottomBar 1.x (com.roughike, not served by Maven Central): a row of tabs made from a
// menu resource, attached below an activity's content; reports selections by menu item id and keeps
// the current tab across a saved instance state.
package com.roughike.bottombar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private static final String STATE_CURRENT_SELECTED_TAB = "STATE_CURRENT_SELECTED_TAB";

    private final List<MenuItem> items = new ArrayList<>();
    private final List<Integer> tabColors = new ArrayList<>();
    private OnMenuTabClickListener listener;
    private int activeTabColor = Color.BLUE;
    private int currentTabPosition;
    private boolean fixedMode;

    private BottomBar(Activity activity) {
        super(activity);
        setOrientation(HORIZONTAL);
    }

    /** Puts a bar below the activity's content view; the state bundle restores the selected tab. */
    public static BottomBar attach(Activity activity, Bundle savedInstanceState) {
        BottomBar bar = new BottomBar(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        LinearLayout wrapper = new LinearLayout(activity);
        wrapper.setOrientation(VERTICAL);
        if (old != null) {
            content.removeView(old);
            wrapper.addView(old, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        wrapper.addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (savedInstanceState != null) {
            bar.currentTabPosition = savedInstanceState.getInt(STATE_CURRENT_SELECTED_TAB, 0);
        }
        return bar;
    }

    /**
     * Empty here, so the bar is always a bottom row; in BottomBar 1.x this call turns off the side
     * bar the library otherwise shows on tablets.
     */
    public void noTabletGoodness() {
    }

    /** Fixed mode keeps the bar's own background; otherwise the bar takes the selected tab's mapped colour. */
    public void useFixedMode() {
        fixedMode = true;
    }

    public void setActiveTabColor(int color) {
        activeTabColor = color;
        updateTabs();
    }

    public void mapColorForTab(int tabPosition, int color) {
        while (tabColors.size() <= tabPosition) {
            tabColors.add(null);
        }
        tabColors.set(tabPosition, color);
    }

    public void setItemsFromMenu(int menuRes, OnMenuTabClickListener listener) {
        this.listener = listener;
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new android.view.MenuInflater(getContext()).inflate(menuRes, menu);
        items.clear();
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(item);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(item.getTitle());
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            final int position = i;
            tab.setOnClickListener(v -> selectTabAtPosition(position));
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (currentTabPosition >= items.size()) {
            currentTabPosition = 0;
        }
        updateTabs();
        if (!items.isEmpty()) {
            listener.onMenuTabSelected(items.get(currentTabPosition).getItemId());
        }
    }

    public void setDefaultTabPosition(int position) {
        if (position != currentTabPosition && position >= 0 && position < items.size()) {
            selectTabAtPosition(position);
        }
    }

    public void selectTabAtPosition(int position) {
        boolean reselected = position == currentTabPosition;
        currentTabPosition = position;
        updateTabs();
        if (listener == null) {
            return;
        }
        if (reselected) {
            listener.onMenuTabReSelected(items.get(position).getItemId());
        } else {
            listener.onMenuTabSelected(items.get(position).getItemId());
        }
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTED_TAB, currentTabPosition);
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTabPosition;
            tab.setSelected(selected);
            tab.setTextColor(selected ? activeTabColor : Color.GRAY);
        }
        if (!fixedMode && currentTabPosition < tabColors.size() && tabColors.get(currentTabPosition) != null) {
            setBackgroundColor(tabColors.get(currentTabPosition));
        }
    }
}

/*
 * Adds a scroll listener that calls onScrollToBottom each time the list comes to rest with its
 * last item at least partly visible. It can fire again at every later stop at the bottom, so the
 * caller has to ignore repeats while a page is loading.
 */
package com.lanvavik.zero.common.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Tells a listener when a list has been scrolled to its last item and comes to rest (load the
 * next page).
 */
public class ScrollHelper {

    public interface OnScrollStateChangedListener {
        void onScrollToBottom();
    }

    public static void init(RecyclerView recyclerView, final LinearLayoutManager layoutManager,
                            final OnScrollStateChangedListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Checking only at idle means a fling calls back once, when it stops. An empty
                // list never calls back.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    listener.onScrollToBottom();
                }
            }
        });
    }
}

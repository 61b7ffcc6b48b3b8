/*
 * Loads more messages when the list is scrolled to its bottom: if hasNextPage is set it queries
 * currentPage, otherwise it shows a short Snackbar on rvMessage instead of querying, and it logs a
 * debug line either way.
 */
package com.lanvavik.zero.patient.activity;

import android.support.design.widget.Snackbar;

import com.lanvavik.zero.common.widget.ScrollHelper;
import com.orhanobut.logger.Logger;

class MessageScrollListener implements ScrollHelper.OnScrollStateChangedListener {
    final MessageDetailActivity activity;

    MessageScrollListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollToBottom() {
        Logger.d("拉到最下面了。。。");
        if (activity.hasNextPage) {
            activity.queryMessage(activity.currentPage);
        } else {
            Snackbar.make(activity.rvMessage, "别扯了，到底了", Snackbar.LENGTH_SHORT).show();
        }
    }
}

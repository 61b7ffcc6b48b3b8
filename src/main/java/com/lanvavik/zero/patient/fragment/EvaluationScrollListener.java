/*
 * Loads the next evaluation page when SearchEvaluationFragment's list reaches its bottom, or shows
 * a snackbar once paging is off.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.design.widget.Snackbar;

import com.lanvavik.zero.common.widget.ScrollHelper;
import com.orhanobut.logger.Logger;

class EvaluationScrollListener implements ScrollHelper.OnScrollStateChangedListener {

    final SearchEvaluationFragment owner;

    EvaluationScrollListener(SearchEvaluationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollToBottom() {
        Logger.d("拉到最下面了。。。");
        // currentPage already holds the next page number, because the search subscriber increments
        // it after each non-empty page.
        if (owner.hasNextPage)
            owner.loadEvaluations(owner.currentPage);
        else
            Snackbar.make(owner.rvData, "别扯了，到底了", Snackbar.LENGTH_SHORT).show();
    }

}

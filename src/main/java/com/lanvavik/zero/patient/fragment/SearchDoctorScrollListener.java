/*
 * Reacts to the list reaching its bottom by loading another page of doctors or, when none is left,
 * showing a short snackbar on the list.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.design.widget.Snackbar;

import com.lanvavik.zero.common.widget.ScrollHelper;
import com.orhanobut.logger.Logger;

class SearchDoctorScrollListener implements ScrollHelper.OnScrollStateChangedListener {
    final SearchDoctorFragment fragment;

    SearchDoctorScrollListener(final SearchDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToBottom() {
        Logger.d("拉到最下面了。。。");
        if (fragment.hasNextPage) {
            // hasNextPage and currentPage are read from the fragment at the moment of the scroll.
            fragment.loadDoctors(fragment.currentPage);
        } else {
            Snackbar.make(fragment.rvData, "别扯了，到底了", Snackbar.LENGTH_SHORT).show();
        }
    }
}

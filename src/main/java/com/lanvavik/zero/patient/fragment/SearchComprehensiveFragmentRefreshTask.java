/*
 * Runnable that calls the search fragment's onRefresh directly, without turning on any refresh
 * spinner first.
 */
package com.lanvavik.zero.patient.fragment;

class SearchComprehensiveFragmentRefreshTask implements Runnable {

    final SearchComprehensiveFragment fragment;

    SearchComprehensiveFragmentRefreshTask(SearchComprehensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onRefresh();
    }

}

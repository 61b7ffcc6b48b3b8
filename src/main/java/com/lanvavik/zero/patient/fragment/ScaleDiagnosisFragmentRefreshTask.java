/*
 * Runnable that shows the scale list's refresh spinner and then calls the fragment's onRefresh to
 * reload it.
 */
package com.lanvavik.zero.patient.fragment;

class ScaleDiagnosisFragmentRefreshTask implements Runnable {

    final ScaleDiagnosisFragment fragment;

    ScaleDiagnosisFragmentRefreshTask(ScaleDiagnosisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeContainer.setRefreshing(true);
        fragment.onRefresh();
    }

}

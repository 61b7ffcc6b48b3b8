/*
 * Posted work that, when run, makes the held search activity reload by calling its onRefresh
 * method.
 */
package com.lanvavik.zero.patient.activity;

class ComprehensiveSearchRefreshRunnable implements Runnable {
    final ComprehensiveSearchActivity comprehensiveSearchActivity;

    ComprehensiveSearchRefreshRunnable(ComprehensiveSearchActivity theActivity) {
        comprehensiveSearchActivity = theActivity;
    }

    @Override
    public void run() {
        comprehensiveSearchActivity.onRefresh();
    }
}

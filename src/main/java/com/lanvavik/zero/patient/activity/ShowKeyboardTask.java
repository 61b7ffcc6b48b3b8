/*
 * TimerTask that opens the soft keyboard for the search activity's toolbarSearch view when the
 * Timer scheduling it fires.
 */
package com.lanvavik.zero.patient.activity;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final ComprehensiveSearchActivity activity;

    ShowKeyboardTask(ComprehensiveSearchActivity comprehensiveSearchActivity) {
        this.activity = comprehensiveSearchActivity;
    }

    @Override
    public void run() {
        activity.showKeyBoard(this.activity.toolbarSearch);
    }
}

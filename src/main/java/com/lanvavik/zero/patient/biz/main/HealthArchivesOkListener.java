/*
 * Opens HealthArchivesEditActivity from MainActivityV2 when the OK button of a TipsDialog is
 * pressed.
 */
package com.lanvavik.zero.patient.biz.main;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.activity.HealthArchivesEditActivity;
import com.lanvavik.zero.patient.widget.TipsDialog;

/**
 * Listener for OK event of tips dialog to edit health archives.
 */
class HealthArchivesOkListener implements TipsDialog.OnOkClickListener {

    final MainActivityV2 mainActivity;

    HealthArchivesOkListener(MainActivityV2 activity) {
        mainActivity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(mainActivity.mContext, HealthArchivesEditActivity.class);
        // The extra "type" is set to 1 for the started activity; the dialog passed in is left
        // untouched here.
        intent.putExtra("type", 1);
        mainActivity.startActivity(intent);
    }
}

/*
 * The OK-button handler for a TipsDialog, which calls SpoonManagerActivity.unbindSpoon directly.
 * The dialog passed in is not dismissed here.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class SpoonUnbindConfirmListener implements TipsDialog.OnOkClickListener {

    final SpoonManagerActivity activity;

    SpoonUnbindConfirmListener(SpoonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        activity.unbindSpoon();
    }
}

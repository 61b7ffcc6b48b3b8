/*
 * Cancel listener for the spoon activation tips dialog. Its handler takes no action, so pressing
 * cancel does only what the dialog does on its own.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class SpoonActivationCancelListener implements TipsDialog.OnCancelClickListener {
    final SpoonActivationActivity activity;

    SpoonActivationCancelListener(SpoonActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick(Dialog dialog) {

    }
}

/*
 * Click handler for the name dialog's cancel button; it cancels the dialog and leaves the
 * activity's name field unchanged.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.view.View;

import com.lanvavik.zero.common.widget.GYDialog;

class NameDialogCancelListener implements View.OnClickListener {
    final ProfileActivityV2 activity;
    final GYDialog dialog;

    NameDialogCancelListener(ProfileActivityV2 activity, GYDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}

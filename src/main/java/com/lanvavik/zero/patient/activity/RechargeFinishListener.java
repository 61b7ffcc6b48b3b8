/*
 * Closes RechargeActivity whenever the OK button of the TipsDialog it is attached to is pressed.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class RechargeFinishListener implements TipsDialog.OnOkClickListener {
    final RechargeActivity owner;

    RechargeFinishListener(RechargeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        owner.finish();
    }
}

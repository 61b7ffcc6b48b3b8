/*
 * Runs when the OK button of the payment tips dialog is pressed and starts the order request that
 * matches the screen's chosen pay type.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class PayServiceOkListener implements TipsDialog.OnOkClickListener {
    final PayServiceActivity payServiceActivity;
    PayServiceOkListener(PayServiceActivity activity) {
        payServiceActivity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        // Pay types 1 to 4 each select one order method; any other value leaves the click with no
        // effect.
        if(payServiceActivity.payType == 1)
            payServiceActivity.generateOrder();
        else if(payServiceActivity.payType == 2)
            payServiceActivity.generateWXOrder();
        else if(payServiceActivity.payType == 3)
            payServiceActivity.generateUnionOrder();
        else if(payServiceActivity.payType == 4) {
            payServiceActivity.generateWalletOrder();
        }
    }
}

/*
 * Shows an AliPayResult's message as a short toast, reaching the Activity through the listener's
 * outer field. As a Runnable it can be posted to run later.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.pay.AliPayResult;

class AliPayResultToastRunnable implements Runnable {
    final AliPayResultListener callback;
    final AliPayResult aliPayResult;

    AliPayResultToastRunnable(AliPayResultListener payResultCallback, AliPayResult aliPayResult) {
        this.callback = payResultCallback;
        this.aliPayResult = aliPayResult;
    }

    @Override
    public void run() {
        Toast.makeText(this.callback.outer.activity.getActivity(), this.aliPayResult.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

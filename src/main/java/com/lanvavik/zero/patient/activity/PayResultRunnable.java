/*
 * Calls getPayResult on the activity reached through the callback's outer object, wrapped as a
 * Runnable so it can be posted or run later.
 */
package com.lanvavik.zero.patient.activity;

class PayResultRunnable implements Runnable {
    final AliPayResultListener payResultCallback;

    PayResultRunnable(AliPayResultListener payResultCallback) {
        this.payResultCallback = payResultCallback;
    }

    @Override
    public void run() {
        payResultCallback.outer.activity.getPayResult();
    }
}

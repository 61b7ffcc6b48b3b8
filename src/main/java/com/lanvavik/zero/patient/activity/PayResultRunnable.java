package com.lanvavik.zero.patient.activity;

/**
 * Deferred call to getPayResult on the activity, reached through the callback's outer reference.
 */
class PayResultRunnable implements Runnable {
    final PayResultCallback payResultCallback;

    PayResultRunnable(PayResultCallback payResultCallback) {
        this.payResultCallback = payResultCallback;
    }

    @Override
    public void run() {
        payResultCallback.outer.activity.getPayResult();
    }
}

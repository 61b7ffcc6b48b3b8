/*
 * Closes the loading dialog first and then shows the password_verity_failure toast, so the spinner
 * does not stay over the message. The activity is reached through func.outer.activity, so that
 * chain must still be in place when the runnable runs.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.R;

/**
 * Tells the user the wallet password was refused; run on the UI thread by AVOrderPayVerifyFunc.
 */
class AVOrderDelayedToastRunnable implements Runnable {
    final AVOrderPayVerifyFunc func;

    AVOrderDelayedToastRunnable(AVOrderPayVerifyFunc func) {
        this.func = func;
    }

    @Override
    public void run() {
        func.outer.activity.loading.dismiss();
        Toast.makeText(func.outer.activity.getActivity(), R.string.password_verity_failure, Toast.LENGTH_SHORT).show();
    }
}

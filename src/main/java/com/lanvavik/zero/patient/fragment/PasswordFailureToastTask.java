/*
 * Shows the password-verification failure toast in the payment fragment. PayOrderFlatMapFunc posts
 * it to the UI thread when verification fails.
 */
package com.lanvavik.zero.patient.fragment;

import android.widget.Toast;

import com.netease.nim.uikit.R;

class PasswordFailureToastTask implements Runnable {

    final PayOrderFlatMapFunc func;

    PasswordFailureToastTask(PayOrderFlatMapFunc func) {
        this.func = func;
    }

    @Override
    public void run() {
        Toast.makeText(func.listener.fragment.getActivity(), func.listener.fragment.getString(R.string.password_verity_failure), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows a toast on the activity reached through the AlipayRechargeResultListener's parent. Being a
 * Runnable, it can be posted to the UI thread, where a toast must be shown.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

class ShowDeleteToastRunnable implements Runnable {
    final AlipayRechargeResultListener alipayResultListener;

    ShowDeleteToastRunnable(AlipayRechargeResultListener alipayResultListener) {
        this.alipayResultListener = alipayResultListener;
    }

    @Override
    public void run() {
        Toast.makeText(this.alipayResultListener.parent.activity.getActivity(), 2131689853, 0).show();
    }
}

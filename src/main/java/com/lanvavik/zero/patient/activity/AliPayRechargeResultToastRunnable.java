/*
 * Shows the AliPayResult's message as a short toast on the activity reached through the listener's
 * parent subscriber. AlipayRechargeResultListener builds it for results that are not a success and
 * posts it with runOnUiThread.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.pay.AliPayResult;

class AliPayRechargeResultToastRunnable implements Runnable {
    final AlipayRechargeResultListener alipayResultListener;
    final AliPayResult aliPayResult;

    AliPayRechargeResultToastRunnable(AlipayRechargeResultListener theListener, AliPayResult theResult) {
        alipayResultListener = theListener;
        aliPayResult = theResult;
    }

    @Override
    public void run() {
        Toast.makeText(alipayResultListener.parent.activity.getActivity(),
                aliPayResult.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

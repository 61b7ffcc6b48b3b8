/*
 * Receives the raw Alipay result string for a recharge started through RechargeAlipaySubscriber.
 * It parses the string into an AliPayResult and logs both the raw text and the memo. A success
 * status posts ShowDeleteToastRunnable and finishes the activity, while any other status posts a
 * toast with the result's message. The activity always comes from parent.activity.
 */
package com.lanvavik.zero.patient.activity;

import android.text.TextUtils;

import com.lanvavik.zero.common.pay.AliPayResult;
import com.lanvavik.zero.common.pay.PayResultCallback;
import com.orhanobut.logger.Logger;

class AlipayRechargeResultListener implements PayResultCallback {

    final RechargeAlipaySubscriber parent;

    AlipayRechargeResultListener(RechargeAlipaySubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(String result) {
        Logger.d(result);
        final AliPayResult aliPayResult = new AliPayResult(result);
        Logger.d(aliPayResult.getMemo());
        // Only result status "9000" is treated as paid. Any other value, including null, goes to
        // the failure toast because TextUtils.equals accepts null.
        if (TextUtils.equals("9000", aliPayResult.getResultStatus())) {
            // The toast is posted through runOnUiThread, so onResult may be called from any
            // thread.
            parent.activity.getActivity().runOnUiThread(new ShowDeleteToastRunnable(this));
            parent.activity.finish();
        } else {
            // The toast shows the parsed message text, not the status code.
            parent.activity.getActivity().runOnUiThread(new AliPayRechargeResultToastRunnable(this,aliPayResult));
        }
    }
}

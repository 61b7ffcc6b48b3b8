/*
 * Parses the raw Alipay result string into an AliPayResult and, on status "9000", posts a
 * PayResultRunnable to the UI thread; any other status posts an AliPayResultToastRunnable that is
 * given the parsed result.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.pay.AliPayResult;
import com.lanvavik.zero.common.pay.PayResultCallback;
import com.orhanobut.logger.Logger;

class AliPayResultListener implements PayResultCallback {

    /**
     * Owning subscriber, whose activity supplies the Android activity that runs both follow-ups.
     */
    final PayOrderAlipaySubscriber outer;

    AliPayResultListener(PayOrderAlipaySubscriber subscriber) {
        this.outer = subscriber;
    }

    @Override
    public void onResult(String result) {
        Logger.d(result);
        AliPayResult aliPayResult = new AliPayResult(result);
        Logger.d(aliPayResult.getResult());
        // "9000" 表示支付成功
        if ("9000".equals(aliPayResult.getResultStatus())) {
            outer.activity.getActivity().runOnUiThread(new PayResultRunnable(this));
        } else {
            outer.activity.getActivity().runOnUiThread(new AliPayResultToastRunnable(this, aliPayResult));
        }
    }
}

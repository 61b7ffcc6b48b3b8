package com.lanvavik.zero.patient.activity;

import android.text.TextUtils;

import com.lanvavik.zero.common.pay.AliPayResult;
import com.lanvavik.zero.common.pay.PayResultCallback;
import com.orhanobut.logger.Logger;

class AlipayResultListener implements PayResultCallback {

    final RechargeAlipaySubscriber subscriber;

    AlipayResultListener(RechargeAlipaySubscriber subscriber) {
        this.subscriber = subscriber;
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
            subscriber.activity.getActivity().runOnUiThread(new ShowDeleteToastRunnable(this));
            subscriber.activity.finish();
        } else {
            subscriber.activity.getActivity().runOnUiThread(new AliPayResultToastRunnable2(this,aliPayResult));
        }
    }
}

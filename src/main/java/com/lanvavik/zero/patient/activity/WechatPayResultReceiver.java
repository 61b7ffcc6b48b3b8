/*
 * Broadcast receiver that, for intents with the action_wechat_pay_result action, asks the order
 * screen to fetch the payment result; intents with any other action are ignored.
 */
package com.lanvavik.zero.patient.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收Wechat支付结果
 */
class WechatPayResultReceiver extends BroadcastReceiver {
    final PayOrderActivity payOrderActivity;

    WechatPayResultReceiver(PayOrderActivity theActivity) {
        payOrderActivity = theActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("action_wechat_pay_result")) {
            payOrderActivity.getPayResult();
        }
    }
}

/*
 * Receives broadcasts for RechargeActivity: an "action_wechat_pay_result" broadcast shows a toast
 * and finishes the activity, and other actions are ignored.
 */
package com.lanvavik.zero.patient.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class RechargeResultReceiver extends BroadcastReceiver {
    final RechargeActivity owner;

    RechargeResultReceiver(RechargeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("action_wechat_pay_result")) {
            Toast.makeText(context,2131689853,Toast.LENGTH_SHORT).show();
            owner.finish();
        }
    }
}

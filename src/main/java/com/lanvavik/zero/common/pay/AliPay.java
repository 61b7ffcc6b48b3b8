/*
 * Starts an Alipay payment on a worker thread and passes the SDK's raw result string to the
 * callback; extData is not used.
 */
package com.lanvavik.zero.common.pay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;

public class AliPay implements PayChannel {

    private Context context;

    public AliPay(Context context) {
        this.context = context;
    }

    @Override
    public void pay2(String orderInfo, String extData, PayResultCallback result) {
        // PayTask.pay blocks until the user finishes, so it runs on a new thread instead of the
        // caller's.
        Runnable payRunnable = new AliPayRunnable(context, orderInfo, result);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    static class AliPayRunnable implements Runnable {

        String payInfo;
        Context context;
        PayResultCallback result;

        AliPayRunnable(Context context, String payInfo, PayResultCallback result) {
            this.payInfo = payInfo;
            this.context = context;
            this.result = result;
        }

        @Override
        public void run() {
            // The context given to AliPay must be an Activity, or this cast throws.
            PayTask payTask = new PayTask((Activity) context);
            String res = payTask.pay(payInfo, true);
            // The callback runs on the worker thread, not on the main thread.
            if (result != null) {
                result.onResult(res);
            }
        }
    }
}

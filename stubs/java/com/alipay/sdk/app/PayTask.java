// Stand-in for the Alipay SDK's PayTask: there is no Alipay app or service here, so every payment answers unpaid
// (resultStatus 6001, not paid). Only a test's own call to answerNextPayWith may choose the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next pay call answers with (e.g. "9000"). */
    public static synchronized void answerNextPayWith(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static synchronized String takeStatus() {
        String status = nextStatus != null ? nextStatus : "6001";
        nextStatus = null;
        return status;
    }

    /** Answers in the "key={value};..." result form. */
    public String pay(String orderInfo, boolean showLoading) {
        // Ignores both arguments; the real PayTask runs the Alipay payment flow and blocks until
        // it ends.
        String status = takeStatus();
        String memo = "9000".equals(status) ? "" : "not paid";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }
}

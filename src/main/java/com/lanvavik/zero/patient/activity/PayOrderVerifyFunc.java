/*
 * Gates the purchase request in the PayOrderPasswordListener chain on the password-check response.
 * Status 0 continues with the stored purchase observable, and any other status posts
 * DelayedToastRunnable.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class PayOrderVerifyFunc implements Func1<BaseResponse, Observable<BaseResponse>> {

    final PayOrderPasswordListener outer;

    final Observable payObservable;

    PayOrderVerifyFunc(PayOrderPasswordListener outer, Observable payObservable) {
        this.outer = outer;
        this.payObservable = payObservable;
    }

    @Override
    public Observable<BaseResponse> call(BaseResponse response) {
        // Go on to the payment request only when the password check passed
        if (response.status == 0) {
            return payObservable;
        }

        // runOnUiThread makes the runnable run on the UI thread, whichever thread the check
        // response arrives on.
        outer.activity.getActivity().runOnUiThread(
                new DelayedToastRunnable(this));
        return null;
    }
}

/*
 * The step between the two payment requests. A verification reply with status 0 hands on the
 * prepared order payment observable, and any other status posts a failure toast.
 */
package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.common.http.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class PayOrderFlatMapFunc implements Func1<BaseResponse, Observable<BaseResponse>> {

    final PasswordConfirmListener listener;
    final Observable payObservable;

    PayOrderFlatMapFunc(PasswordConfirmListener listener, Observable payObservable) {
        this.listener = listener;
        this.payObservable = payObservable;
    }

    @Override
    public Observable<BaseResponse> call(BaseResponse response) {
        // Status 0 means the password was accepted, so the payment request runs next.
        if (response.status == 0) return payObservable;
        // runOnUiThread makes the toast show on the main thread, whatever thread the chain runs
        // on.
        listener.fragment.getActivity().runOnUiThread(new PasswordFailureToastTask(this));
        return null;
    }
}

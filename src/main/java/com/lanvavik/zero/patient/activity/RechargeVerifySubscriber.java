/*
 * Handles the server's answer to a recharge verification. Loading is dismissed on completion or
 * error, and a network error shows a toast without closing the screen.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RechargeVerifySubscriber extends Subscriber<BaseResponse> {
    final RechargeActivity activity;

    RechargeVerifySubscriber(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(BaseResponse response) {
        // Status 0 is the only success. Any other status shows the failure text, and the screen
        // closes in both cases.
        String msg = response.status == 0
                ? activity.getString(R.string.unionpay_pay_success)
                : activity.getString(R.string.recharge_failed);
        Toast.makeText(activity.getActivity(), msg, Toast.LENGTH_SHORT).show();
        // Closes after any server answer. Only onError leaves the screen open so the user can
        // retry.
        activity.finish();
    }
}

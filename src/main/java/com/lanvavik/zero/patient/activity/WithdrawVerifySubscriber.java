/*
 * Handles the password check before a withdrawal: status 0 opens BankCardActivity with the entered
 * amount and finishes WithdrawActivity, otherwise a verification-failure toast appears; the
 * loading dialog closes on either terminal event.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class WithdrawVerifySubscriber extends Subscriber<BaseResponse> {
    final WithdrawActivity activity;

    WithdrawVerifySubscriber(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.status == 0) {
            Intent intent = new Intent(activity.getActivity(), BankCardActivity.class);
            // The amount is read from etAmount when the reply arrives and is trimmed, so " 100 "
            // is sent as "100", still as a string.
            intent.putExtra("amount", activity.etAmount.getText().toString().trim());
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity.getActivity(), activity.getString(R.string.password_verity_failure), Toast
                    .LENGTH_SHORT).show();
        }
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
}

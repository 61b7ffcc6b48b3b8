/*
 * When the verification-code request emits a response, opens ResetPwdActivity with the activity's
 * phone and the code this subscriber was built with. It then releases the countdown and finishes
 * CodesActivity. onNext does not inspect the response body, so any emitted response leads to the
 * reset screen.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.content.Intent;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class SendCodeSubscriber extends ProgressSubscriber<ApiResponse> {

    final CodesActivity activity;
    final String code;

    SendCodeSubscriber(CodesActivity activity, Context context, String msg, String code) {
        super(context, msg);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        Intent intent = new Intent(activity, ResetPwdActivity.class);
        intent.putExtra("phone", activity.phone);
        intent.putExtra("code", code);
        activity.startActivity(intent);
        activity.releaseCountdown();
        activity.finish();
    }

}

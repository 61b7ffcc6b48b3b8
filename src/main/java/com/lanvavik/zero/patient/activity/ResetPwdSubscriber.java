/*
 * Runs once a password reset request delivers its response. It shows a success toast and opens
 * LoginActivityV2, passing the activity's phone as the "account" extra. Loading and error handling
 * come from ProgressSubscriber, which is built with the given context and message.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.netease.nim.uikit.R;

@SuppressWarnings(value = {"unchecked", "unused"})
class ResetPwdSubscriber extends ProgressSubscriber<ApiResponse> {

    private final ResetPwdActivity activity;

    ResetPwdSubscriber(ResetPwdActivity target, Context context, String loadMsg) {
        super(context, loadMsg);
        activity = target;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        Toast.makeText(activity.getActivity(), R.string.update_password_success, Toast.LENGTH_SHORT)
            .show();
        Intent intent = new Intent(activity.getActivity(), LoginActivityV2.class);
        intent.putExtra("account", activity.phone);
        // NEW_TASK together with CLEAR_TASK discards the existing task stack, so pressing back
        // after login cannot return to the reset screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}

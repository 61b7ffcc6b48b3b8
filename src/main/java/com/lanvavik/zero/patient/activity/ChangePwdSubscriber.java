/*
 * Handles a successful password change by storing the returned token, showing a success toast and
 * closing the change-password screen; the progress display comes from ProgressSubscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.entity.LoginEntity;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.netease.nim.uikit.R;

class ChangePwdSubscriber extends ProgressSubscriber<ApiResponse<LoginEntity>> {
    final ChangePwdActivity activity;

    ChangePwdSubscriber(ChangePwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<LoginEntity> response) {
        // The new token replaces the stored one under "key_user_system_token" before the screen
        // closes.
        PrefsUtil.putString(activity.getActivity(), "key_user_system_token", response.t.token);

        Toast.makeText(activity.getActivity(), R.string.modify_password_success, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}

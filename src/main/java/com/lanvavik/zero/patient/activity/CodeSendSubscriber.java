/*
 * A ProgressSubscriber for CodesActivity's code-sending request. The superclass handles the
 * context and progress message, and any response that arrives shows the code_tip toast.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.netease.nim.uikit.R;

class CodeSendSubscriber extends ProgressSubscriber<ApiResponse> {

    final CodesActivity activity;

    CodeSendSubscriber(CodesActivity activity, Context context, String message) {
        super(context, message);
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse response) {
        Toast.makeText(activity.getActivity(), R.string.code_tip, Toast.LENGTH_SHORT).show();
    }
}

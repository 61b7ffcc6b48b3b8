/*
 * Handles the response to a code request made from PhoneActivity. The constructor passes a context
 * and loading message on to ProgressSubscriber. On a response it shows a tip, starts CodesActivity
 * with the account and closes PhoneActivity. Only onNext is overridden, so errors and completion
 * are handled by ProgressSubscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.netease.nim.uikit.R;

/**
 * Moves from PhoneActivity to CodesActivity after the code request succeeds.
 */
class CodeSendOpenCodesSubscriber extends ProgressSubscriber<ApiResponse> {
    final PhoneActivity activity;
    /**
     * The account the code was requested for, kept only to pass on to CodesActivity.
     */
    private final String account;

    CodeSendOpenCodesSubscriber(PhoneActivity activity, Context context, String loadingMessage, String account) {
        super(context, loadingMessage);
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onNext(ApiResponse response) {
        // The response body is not inspected, so any onNext counts as success.
        Toast.makeText(activity.getActivity(), R.string.code_tip, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity.getActivity(), CodesActivity.class);
        // The account is passed under the "phone" extra key.
        intent.putExtra("phone", account);
        activity.startActivity(intent);
        // Finishing after startActivity leaves CodesActivity on top and takes the phone screen off
        // the back stack.
        activity.finish();
    }
}

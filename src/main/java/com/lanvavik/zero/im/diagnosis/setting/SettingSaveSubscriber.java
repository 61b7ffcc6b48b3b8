/*
 * Handles a setting save without reading the response body: for each delivered response, it passes
 * the request's own JSON and what code to saveSuccess so the screen updates from what was sent.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class SettingSaveSubscriber extends ProgressSubscriber<ApiResponse> {

    final DiagnosisSettingPresenterImpl presenter;
    final JSONObject params;
    final int what;

    SettingSaveSubscriber(DiagnosisSettingPresenterImpl presenter, Context context,
                                 JSONObject jsonObject, int what) {
        super(context);
        this.presenter = presenter;
        params = jsonObject;
        this.what = what;
    }

    @Override
    public void onNext(ApiResponse response) {
        presenter.mView.saveSuccess(params, what);
    }

}

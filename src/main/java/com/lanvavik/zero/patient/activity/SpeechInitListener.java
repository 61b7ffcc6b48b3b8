/*
 * Reports the speech recognizer's initialization result for ComprehensiveSearchActivity. Every
 * code is logged under the activity's tag, and any code other than ErrorCode.SUCCESS is also
 * written to Logger as an initialization failure.
 */
package com.lanvavik.zero.patient.activity;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.orhanobut.logger.Logger;

class SpeechInitListener implements InitListener {
    final ComprehensiveSearchActivity activity;

    SpeechInitListener(ComprehensiveSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int code) {
        Log.d(ComprehensiveSearchActivity.TAG, "SpeechRecognizer initView() code = " + code);
        if (code != ErrorCode.SUCCESS) {
            Logger.d("初始化失败，错误码：" + code);
        }
    }
}

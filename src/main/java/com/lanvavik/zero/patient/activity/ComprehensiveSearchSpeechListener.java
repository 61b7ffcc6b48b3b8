/*
 * Receives speech-recognition callbacks for the comprehensive search screen. The start and end of
 * speech are only logged, and event and volume callbacks do nothing. Each recognition result is
 * logged under the activity's TAG and handed to the activity's printResult. Errors are logged and,
 * in most cases, also shown as a toast.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.orhanobut.logger.Logger;

final class ComprehensiveSearchSpeechListener implements RecognizerListener {
  final ComprehensiveSearchActivity activity;

  ComprehensiveSearchSpeechListener(ComprehensiveSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBeginOfSpeech() {
    Logger.d("开始说话");
  }

  @Override
  public void onEndOfSpeech() {
    Logger.d("结束说话");
  }

  @Override
  public void onError(final SpeechError error) {
    // When translation is enabled and the code is 14002, the error is only logged, with a hint to
    // confirm that translation is turned on, and no toast is shown.
    if (activity.mTranslateEnable && error.getErrorCode() == 14002) {
      Logger.e(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
    } else {
      Logger.e(error.getPlainDescription(true));
      Toast.makeText(activity.getActivity(), error.getErrorDescription(), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
  }

  @Override
  public void onResult(final RecognizerResult results, boolean isLast) {
    Log.d(ComprehensiveSearchActivity.TAG, results.getResultString());
    // Called for partial and final results alike, because isLast is not checked here.
    activity.printResult(results);
  }

  @Override
  public void onVolumeChanged(int volume, byte[] data) {
  }
}

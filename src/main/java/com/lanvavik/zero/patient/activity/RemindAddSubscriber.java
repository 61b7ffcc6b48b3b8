/*
 * Receives the response to adding a custom reminder. Code 200 shows a success toast and closes the
 * reminder screen. Any other code shows a save-failed toast and leaves the screen open. Completion
 * and error both dismiss the loading dialog, and error also shows a network error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RemindAddSubscriber extends Subscriber<ApiResponse<String>> {

  final RemindCustomActivity remindCustomActivity;

  RemindAddSubscriber(RemindCustomActivity remindCustomActivity) {
    this.remindCustomActivity = remindCustomActivity;
  }

  @Override
  public void onCompleted() {
    remindCustomActivity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    remindCustomActivity.loading.dismiss();
    Toast.makeText(remindCustomActivity.getActivity(),
        R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(ApiResponse<String> stringApiResponse) {
    // Only the response code is checked; the string payload is ignored.
    if (stringApiResponse.code == 200) {
      Toast.makeText(remindCustomActivity.getActivity(),
          R.string.add_success, Toast.LENGTH_SHORT).show();
      remindCustomActivity.finish();
    } else {
      Toast.makeText(remindCustomActivity.getActivity(),
          R.string.save_failured, Toast.LENGTH_SHORT).show();
    }
  }
}

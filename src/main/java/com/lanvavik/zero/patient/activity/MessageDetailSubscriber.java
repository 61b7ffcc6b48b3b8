/*
 * On a response with code 0, it calls the message detail activity's showMode(false) and then
 * onRefresh; a network error shows a toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class MessageDetailSubscriber extends Subscriber<ApiResponse> {
  private final MessageDetailActivity activity;

  MessageDetailSubscriber(MessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(ApiResponse response) {
    // Only code 0 counts as success, and any other code is ignored without a message.
    if (response.code == 0) {
      activity.showMode(false);
      activity.onRefresh();
    }
  }
}

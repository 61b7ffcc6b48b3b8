/*
 * Handles a message action response: when the server code is 0 and the refresh flag given at
 * construction is set, it calls showMode(false) and then onRefresh.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class MessageDetailRefreshSubscriber extends Subscriber<ApiResponse> {
  private final MessageDetailActivity activity;

  private final boolean refresh;

  MessageDetailRefreshSubscriber(MessageDetailActivity activity, boolean refresh) {
    this.activity = activity;
    this.refresh = refresh;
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
    // A non-zero code or a false flag leaves the screen as it is and shows the user nothing; only
    // network errors produce a toast.
    if (response.code == 0 && refresh) {
      activity.showMode(false);
      activity.onRefresh();
    }
  }
}

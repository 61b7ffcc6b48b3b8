/*
 * Handles the reply to toggling DrugRemindActivity's master switch scRemind, and dismisses the
 * loading dialog when the stream ends. On a network error or a non-200 code, the switch is flipped
 * back and a toast is shown. Both onNext and onError then set the clock adapter's reminder-enabled
 * flag from the switch's final state.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

final class DrugRemindSwitchSubscriber extends Subscriber<ApiResponse<String>> {
  final DrugRemindActivity activity;

  DrugRemindSwitchSubscriber(DrugRemindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    activity.loading.dismiss();
    Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    // Reverts by inverting the switch's current state, so this relies on the switch not having
    // changed since the request was sent.
    activity.scRemind.setChecked(!activity.scRemind.isChecked());
    activity.clockAdapter.setRemindEnabled(activity.scRemind.isChecked());
  }

  @Override
  public void onNext(ApiResponse<String> response) {
    if (response.code != 200) {
      activity.scRemind.setChecked(!activity.scRemind.isChecked());
      Toast.makeText(activity.getActivity(), com.lanvavik.zero.patient.R.string.setting_failed,
          Toast.LENGTH_SHORT).show();
    }
    // Also runs on success, so the adapter follows the switch whether it was kept or reverted.
    activity.clockAdapter.setRemindEnabled(activity.scRemind.isChecked());
  }
}

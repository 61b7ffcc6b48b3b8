/*
 * Reports the result of the request sent when a single reminder switch is toggled, and keeps the
 * requested state in isChecked. The loading dialog of the owning DrugRemindActivity, reached
 * through the switch listener, is dismissed on completion or error. On a network error or a
 * non-200 code, a toast is shown and the switch is set back to !isChecked.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

final class DrugRemindCheckSubscriber extends Subscriber<ApiResponse<String>> {
  final CompoundButton buttonView;

  final boolean isChecked;

  final DrugRemindSwitchListener switchListener;

  DrugRemindCheckSubscriber(DrugRemindSwitchListener switchListener, CompoundButton buttonView,
      boolean isChecked) {
    this.switchListener = switchListener;
    this.buttonView = buttonView;
    this.isChecked = isChecked;
  }

  @Override
  public void onCompleted() {
    switchListener.drugRemindActivity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    switchListener.drugRemindActivity.loading.dismiss();
    Toast.makeText(switchListener.drugRemindActivity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    // Reverts to the state stored at construction instead of flipping the current state. For
    // example, a request made with isChecked true always leaves the switch unchecked.
    buttonView.setChecked(!isChecked);
  }

  @Override
  public void onNext(ApiResponse<String> response) {
    // Any 200 reply keeps the switch as the user set it, and its body is not read.
    if (response.code != 200) {
      buttonView.setChecked(!isChecked);
      Toast.makeText(switchListener.drugRemindActivity.getActivity(), com.lanvavik.zero.patient.R.string.setting_failed,
          Toast.LENGTH_SHORT).show();
    }
  }
}

/*
 * Completes unbinding a spoon device. It resets the activity view with refreshView(false, null),
 * shows a success toast and posts a DeviceBindChangedEvent on the default RxBus. The reply is not
 * inspected, so every onNext is treated as success.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.model.DeviceBindChangedEvent;

final class SpoonV2UnbindSubscriber extends ProgressSubscriber<ApiResponse> {
  final SpoonV2MrgActivity activity;

  SpoonV2UnbindSubscriber(SpoonV2MrgActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(ApiResponse apiResponse) {
    activity.refreshView(false, null);
    Toast.makeText(activity.getActivity(), activity.getString(R.string.spoon_v2_mrg_unbind_successed), Toast.LENGTH_SHORT).show();
    RxBus.getDefaultInstance().post(new DeviceBindChangedEvent());
  }
}

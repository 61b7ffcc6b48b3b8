/*
 * Completes binding a spoon device on SpoonV2MrgActivity. The context and message are handed to
 * the ProgressSubscriber constructor. onNext shows the reply's device info through
 * refreshView(true, ...) and then shows a success toast. It also posts a DeviceBindChangedEvent on
 * the default RxBus for any subscribers to that event.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo;
import com.lanvavik.zero.patient.model.DeviceBindChangedEvent;

final class SpoonV2BindSubscriber extends ProgressSubscriber<ApiResponse<DeviceBindInfo>> {
  final SpoonV2MrgActivity activity;

  SpoonV2BindSubscriber(SpoonV2MrgActivity activity, Context context, String messageInfo) {
    super(context, messageInfo);
    this.activity = activity;
  }

  @Override
  public void onNext(ApiResponse<DeviceBindInfo> response) {
    // response.t is passed on unchanged, because the reply's code is not checked here.
    DeviceBindInfo bindInfo = response.t;
    activity.refreshView(true, bindInfo);
    Toast.makeText(activity.getActivity(), activity.getString(R.string.spoon_v2_mrg_bind_successed),
        Toast.LENGTH_SHORT).show();
    RxBus.getDefaultInstance().post(new DeviceBindChangedEvent());
  }
}

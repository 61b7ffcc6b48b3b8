/*
 * Receives the device list request for the devices screen; the context goes to the
 * ProgressSubscriber base, and each successful response replaces the adapter's data with its
 * device list.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

import java.util.List;

class MyDevicesSubscriber extends ProgressSubscriber<ApiResponse<List<Device>>> {
  final MyDevicesActivity activity;

  MyDevicesSubscriber(MyDevicesActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onNext(ApiResponse<List<Device>> response) {
    activity.mDeviceAdapter.setNewData(response.t);
  }
}

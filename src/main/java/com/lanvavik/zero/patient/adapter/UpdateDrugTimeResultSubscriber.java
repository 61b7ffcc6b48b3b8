/*
 * Shows a success toast when a drug time update returns. It then posts a GenericHolder with null
 * on RxBus, not the adapter's list.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.model.GenericHolder;

class UpdateDrugTimeResultSubscriber extends ProgressSubscriber<ApiResponse> {

  final ChartBarAdapterV2 adapter;

  UpdateDrugTimeResultSubscriber(ChartBarAdapterV2 adapter, Context context) {
    // The context passed to the superclass is the one the toast in onNext uses.
    super(context);
    this.adapter = adapter;
  }

  @Override public void onNext(ApiResponse response) {
    Toast.makeText(context, "更新用药时间成功", Toast.LENGTH_SHORT).show();
    RxBus.getDefaultInstance().post(new GenericHolder(null));
  }
}

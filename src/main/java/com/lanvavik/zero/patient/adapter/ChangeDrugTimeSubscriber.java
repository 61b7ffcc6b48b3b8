/*
 * Handles the server reply to a request that changes a drug's use time for ChartBarAdapterV2. The
 * adapter's loading indicator is dismissed when the call completes or fails. Each outcome is
 * reported with a toast, and on success the adapter's drug list is updated and broadcast on RxBus.
 */
package com.lanvavik.zero.patient.adapter;

import android.widget.Toast;

import com.lanvavik.zero.common.entity.spoon.Drug;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.model.GenericHolder;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ChangeDrugTimeSubscriber extends Subscriber<BaseResponse> {

  final ChartBarAdapterV2 adapter;
  final Drug drug;
  final String time;

  ChangeDrugTimeSubscriber(ChartBarAdapterV2 adapter, Drug drug, String time) {
    this.adapter = adapter;
    this.drug = drug;
    this.time = time;
  }

  @Override public void onCompleted() {
    adapter.loading.dismiss();
  }

  @Override public void onError(Throwable e) {
    adapter.loading.dismiss();
    Toast.makeText(adapter.context, R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override public void onNext(BaseResponse response) {
    switch (response.status) {
      case 0: { // 更新用药时间成功
        // The lookup is keyed by the drug's old useDrugTime, so it has to run before the next line
        // overwrites that time with the new value.
        Drug transferData = (Drug) adapter.transferData.get(drug.useDrugTime);
        drug.useDrugTime = time;
        // Swaps the edited drug in the shared list for the object found in transferData, then
        // posts the whole list so that subscribers can redraw.
        adapter.drugList.remove(drug);
        adapter.drugList.add(transferData);
        RxBus.getDefaultInstance().post(new GenericHolder(adapter.drugList));
        Toast.makeText(adapter.context, "更新用药时间成功", Toast.LENGTH_SHORT).show();
        break;
      }
      case 1: { // 用药时间相同
        Toast.makeText(adapter.context, "相同时间不可重复打卡", Toast.LENGTH_SHORT).show();
        break;
      }
      default: {
        Toast.makeText(adapter.context, "更新用药时间失败", Toast.LENGTH_SHORT).show();
      }
    }
  }
}

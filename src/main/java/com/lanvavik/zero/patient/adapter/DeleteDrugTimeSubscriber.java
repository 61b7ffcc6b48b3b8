/*
 * Handles the server reply to deleting a drug's check-in time. The adapter's loading indicator is
 * dismissed whether the call completes or fails. On status 0 the drug is removed from the shared
 * list and the list is broadcast. Any other status only shows a failure toast.
 */
package com.lanvavik.zero.patient.adapter;

import android.widget.Toast;

import com.lanvavik.zero.common.entity.spoon.Drug;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.model.GenericHolder;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DeleteDrugTimeSubscriber extends Subscriber<BaseResponse> {

  final ChartBarAdapterV2 adapter;
  final Drug drug;

  DeleteDrugTimeSubscriber(ChartBarAdapterV2 adapter, Drug drug) {
    this.adapter = adapter;
    this.drug = drug;
  }

  @Override public void onCompleted() {
    adapter.loading.dismiss();
  }

  @Override public void onError(Throwable e) {
    adapter.loading.dismiss();
    // A network failure only shows a toast, and the list stays unchanged.
    Toast.makeText(adapter.context, R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override public void onNext(BaseResponse response) {
    if (response.status == 0) { // 删除用药打卡时间成功
      adapter.drugList.remove(drug);
      // Posts the whole remaining list, not just the removed drug, so subscribers get the current
      // state.
      RxBus.getDefaultInstance().post(new GenericHolder(adapter.drugList));
      Toast.makeText(adapter.context, "删除用药时间成功", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(adapter.context, "删除用药时间失败", Toast.LENGTH_SHORT).show();
    }
  }
}

/*
 * Rx subscriber for the response to a medical-record deletion. A status of 0 removes the row at
 * the captured position from the owning activity's record adapter. Any other status shows a short
 * toast. Both completion and error dismiss the activity's loading dialog, and an error also shows
 * a network-error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DeleteRecordSubscriber extends Subscriber<BaseResponse> {
  final MedicalRecordMenuClickListener listener;

  /**
   * The position is fixed when the request is issued and is used unchanged when the response
   * arrives.
   */
  final int adapterPosition;

  DeleteRecordSubscriber(MedicalRecordMenuClickListener listener, int adapterPosition) {
    super();
    this.listener = listener;
    this.adapterPosition = adapterPosition;
  }

  @Override
  public void onNext(BaseResponse response) {
    if (response.status == 0) {
      // The row is taken out of the backing list before notifyItemRemoved, so the adapter's count
      // already matches when the removal animation runs.
      listener.activity.recordAdapter.getData().remove(adapterPosition);
      listener.activity.recordAdapter.notifyItemRemoved(adapterPosition);
    } else {
      Toast.makeText(listener.activity.getActivity(), 2131690056, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onCompleted() {
    listener.activity.loading.dismiss();
  }

  @Override
  public void onError(Throwable error) {
    listener.activity.loading.dismiss();
    Toast.makeText(listener.activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
  }
}

/*
 * Handles the server response to deleting the reminder at a stored list position. On code 200 it
 * removes that item from the adapter's data and reports the removed row. Any other code shows a
 * delete-failed toast. Completion or error dismisses the loading dialog.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class RemindDeleteSubscriber extends Subscriber<ApiResponse<String>> {

  final HealthRemindActivity healthRemindActivity;
  final int position;

  RemindDeleteSubscriber(HealthRemindActivity healthRemindActivity, int position) {
    this.healthRemindActivity = healthRemindActivity;
    this.position = position;
  }

  @Override
  public void onCompleted() {
    healthRemindActivity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    healthRemindActivity.loading.dismiss();
    Toast.makeText(healthRemindActivity.getActivity(), R.string.network_error,
        Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(ApiResponse<String> stringApiResponse) {
    if (stringApiResponse.code == 200) {
      // Data is removed before notifyItemRemoved so the adapter's count already matches. The
      // position was fixed when this subscriber was made and must still point at the same row.
      healthRemindActivity.remindCustomAdapter.getData().remove(position);
      healthRemindActivity.remindCustomAdapter.notifyItemRemoved(position);
    } else {
      Toast.makeText(healthRemindActivity.getActivity(), R.string.delete_failured,
          Toast.LENGTH_SHORT).show();
    }
  }
}

/*
 * Handles the server reply to deleting the clock entry at a fixed list position in
 * DrugRemindActivity. Code 200 removes that row from the adapter and animates it out, and any
 * other code shows a toast. The loading dialog closes on completion or on error.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ClockDeleteSubscriber extends Subscriber<ApiResponse<String>> {
    final DrugRemindActivity activity;
    final int position;

    ClockDeleteSubscriber(DrugRemindActivity drugRemindActivity, int i) {
        this.activity = drugRemindActivity;
        this.position = i;
    }

    @Override
    public void onNext(ApiResponse<String> apiResponse) {
        if (apiResponse.code == 200) {
            // The row is taken out of the data before notifyItemRemoved, so the adapter's count
            // already matches when the list redraws.
            this.activity.clockAdapter.getData().remove(this.position);
            this.activity.clockAdapter.notifyItemRemoved(this.position);
            return;
        }
        Toast.makeText(this.activity.getActivity(), 2131690056, 0).show();
    }

    @Override
    public void onCompleted() {
        this.activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable th) {
        this.activity.loading.dismiss();
        Toast.makeText(this.activity.getActivity(), R.string.network_error, 0).show();
    }
}

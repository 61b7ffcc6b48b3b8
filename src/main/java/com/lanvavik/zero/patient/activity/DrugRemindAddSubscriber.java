/*
 * Handles the reply to adding a drug reminder in DrugRemindActivity: the loading dialog is
 * dismissed on completion or on error, and a successful Task is appended to the clock adapter.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Task;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DrugRemindAddSubscriber extends Subscriber<ApiResponse<Task>> {
    final DrugRemindActivity owner;

    DrugRemindAddSubscriber(DrugRemindActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        owner.loading.dismiss();
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onNext(ApiResponse<Task> response) {
        // Success here is code 200. The new Task is added to the adapter's own list and
        // notifyDataSetChanged redraws it; other codes only show a failure toast.
        if (response.code == 200) {
            Toast.makeText(owner.getActivity(), R.string.add_success, Toast.LENGTH_SHORT).show();
            owner.clockAdapter.getData().add(response.t);
            owner.clockAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(owner.getActivity(), R.string.health_remind_add_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

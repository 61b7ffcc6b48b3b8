/*
 * Loads DrugRemindActivity's reminder list: a reply with code 200 replaces the clock adapter's
 * data, and completion or error stops the swipe spinner.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Task;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class DrugRemindTasksSubscriber extends Subscriber<ApiResponse<List<Task>>> {
    final DrugRemindActivity owner;

    DrugRemindTasksSubscriber(DrugRemindActivity owner) {
        this.owner = owner;
    }


    @Override
    public void onCompleted() {
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        owner.swipeContainer.setRefreshing(false);
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ApiResponse<List<Task>> response) {

        // Any code other than 200 keeps the current list and shows a load-failure toast; a failed
        // request shows a network toast instead.
        if (response.code == 200) {
            List<Task> tasks = response.t;
            owner.clockAdapter.setData(tasks);
        } else {
            Toast.makeText(owner.getActivity(), R.string.health_load_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

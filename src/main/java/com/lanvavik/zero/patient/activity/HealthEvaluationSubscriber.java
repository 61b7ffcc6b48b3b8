/*
 * Loads a page of evaluations into HealthEvaluationActivity's adapter, and stops the refresh
 * spinner when the request completes or fails, with a toast on failure.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.lanvavik.zero.patient.api.entity.Page;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class HealthEvaluationSubscriber extends Subscriber<ApiResponse<Page<List<Evaluation>>>> {
    final HealthEvaluationActivity owner;

    HealthEvaluationSubscriber(HealthEvaluationActivity owner) {
        this.owner = owner;
    }


    @Override
    public void onCompleted() {
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onNext(ApiResponse<Page<List<Evaluation>>> response) {
        // Only the presence of the page and its data decides here: when both exist the list is
        // replaced, otherwise the old list stays.
        if (response.t != null && response.t.data != null) {
            owner.evaluationAdapter.setEvaluations(response.t.data);
        }
    }
}

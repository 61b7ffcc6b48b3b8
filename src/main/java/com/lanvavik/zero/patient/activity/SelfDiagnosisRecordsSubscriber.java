/*
 * Loads self-diagnosis records into SelfDiagnosisRecordsActivity, toggles the no-data label, and
 * stops the refresh spinner on completion or error.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.cloud.PatientScale;

import java.util.List;

import rx.Subscriber;

class SelfDiagnosisRecordsSubscriber extends Subscriber<ApiResponse<List<PatientScale>>> {
    final SelfDiagnosisRecordsActivity owner;

    SelfDiagnosisRecordsSubscriber(SelfDiagnosisRecordsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onNext(ApiResponse<List<PatientScale>> response) {
        // The no-data label shows for a nonzero code or an empty or null list. The adapter is
        // updated only when records arrive, so otherwise the old rows stay under the label.
        if (response.code == 0) {
            if (response.t == null || response.t.size() <= 0) {
                owner.tvNoData.setVisibility(View.VISIBLE);
            } else {
                owner.tvNoData.setVisibility(View.GONE);
                owner.recordAdapter.setData(response.t);
            }
        } else {
            owner.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}

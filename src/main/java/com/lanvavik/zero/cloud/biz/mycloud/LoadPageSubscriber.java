/*
 * Receives one page from searchPatients and passes it to the view along with the page number it
 * was requested for. A zero response code counts as success. Any other code only shows the
 * server's message in a toast, and a request error marks load-more as failed.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.widget.Toast;

import com.lanvavik.zero.cloud.entity.CloudPatient;
import com.lanvavik.zero.common.http.ApiResponse;

import java.util.List;

import rx.Subscriber;

class LoadPageSubscriber extends Subscriber<ApiResponse<List<CloudPatient>>> {
    final PatientListPresenterImpl presenter;
    final int page;

    LoadPageSubscriber(PatientListPresenterImpl patientListPresenter, int i) {
        presenter = patientListPresenter;
        page = i;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.mView.loadMoreError();
    }

    @Override
    public void onNext(ApiResponse<List<CloudPatient>> response) {
        if (response.code == 0) {
            List<CloudPatient> patients = response.t;
            presenter.mView.showData(patients, page);
        } else {
            Toast.makeText(presenter.mContext, response.msg, Toast.LENGTH_SHORT).show();
        }
    }
}

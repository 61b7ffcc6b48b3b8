/*
 * Handles the patient detail response on the main thread. A code of 0 passes the payload to the
 * view's showPatientDetail. Any other code shows the server message as a short toast and closes
 * the screen through finished. Progress display comes from ProgressSubscriber with the message
 * given at construction.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.cloud.entity.CloudPatientInfo;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class PatientDetailSubscriber extends ProgressSubscriber<ApiResponse<CloudPatientInfo>> {

    final CloudPatientDetailPresenterImpl presenter;

    PatientDetailSubscriber(CloudPatientDetailPresenterImpl presenter, Context context, String message) {
        super(context, message);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<CloudPatientInfo> response) {
        if (response.code == 0){
            // Only response.t is used; for code 0 the view reads patientInfo from it.
            presenter.mView.showPatientDetail(response.t);
        }else {
            Toast.makeText(presenter.mContext, response.msg, Toast.LENGTH_SHORT).show();
            presenter.mView.finished();
        }
    }

}

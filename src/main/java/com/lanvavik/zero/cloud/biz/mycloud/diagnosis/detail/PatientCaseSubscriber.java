/*
 * Receives the patient-case response started by RYDiaRecordDetailPresenter.loadPatientCase and
 * hands the loaded case to the presenter's view; ProgressSubscriber is given the loading message
 * text.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import android.content.Context;

import com.lanvavik.zero.common.entity.PatientCaseBase;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.orhanobut.logger.Logger;

class PatientCaseSubscriber extends ProgressSubscriber<ApiResponse<PatientCaseBase>> {

    final RYDiaRecordDetailPresenter presenter;

    PatientCaseSubscriber(RYDiaRecordDetailPresenter presenter, Context context, String msg) {
        super(context, msg);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<PatientCaseBase> response) {
        // Only code 0 counts as success; for any other code onNext leaves the view untouched.
        if (response.code == 0) {
            Logger.d(response.t.patientCase.caseName);
            ((PatientCaseView) presenter.mView).setPatientCase(response.t.patientCase);
        }
    }
}

/*
 * Progress-showing subscriber for loadDoctorRecords. It casts the presenter's mView to
 * DiagnosisView and passes each DiagnosisSummary built by RecordGroupMapper to
 * showPatientDiagnosis.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.content.Context;

import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary.DiagnosisSummary;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class PatientDiagnosisSubscriber extends ProgressSubscriber<DiagnosisSummary> {
    final DiagnosisPresenter presenter;

    PatientDiagnosisSubscriber(DiagnosisPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(DiagnosisSummary summary) {
        ((DiagnosisView)presenter.mView).showPatientDiagnosis(summary);
    }
}

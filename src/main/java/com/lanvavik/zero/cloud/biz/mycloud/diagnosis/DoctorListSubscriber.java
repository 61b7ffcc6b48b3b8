/*
 * Progress-showing subscriber for loadPatientRecords. It casts the presenter's mView to
 * DiagnosisView and passes each emitted record list unchanged to showDoctorDiagnosis.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.content.Context;

import com.lanvavik.zero.common.entity.RecordBrief;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

import java.util.List;

class DoctorListSubscriber extends ProgressSubscriber<List<RecordBrief>> {
    final DiagnosisPresenter presenter;

    DoctorListSubscriber(DiagnosisPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<RecordBrief> records) {
        ((DiagnosisView)presenter.mView).showDoctorDiagnosis(records);
    }
}

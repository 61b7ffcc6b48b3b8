/*
 * Fetches diagnosis records from the cloud service on an IO thread and hands them to the view on
 * the main thread. loadDoctorRecords runs the record list through RecordGroupMapper, so the view
 * receives a DiagnosisSummary through PatientDiagnosisSubscriber. loadPatientRecords passes the
 * raw list to DoctorListSubscriber, which calls showDoctorDiagnosis. Both requests drop responses
 * whose payload t is null, and for those the subscriber's onNext is not called.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.content.Context;
import android.text.TextUtils;

import cloud.ellazo.CloudApiHolder;

import com.lanvavik.zero.common.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiagnosisPresenter extends BasePresenter<DiagnosisView> implements DiagnosisContract{

    protected DiagnosisPresenter(DiagnosisView view,  Context context) {
        super(view, context);
    }

    public void loadDoctorRecords(String doctorLanvavikId, String cardNo) {
        Map<String, Object> param = new HashMap<>();
        param.put("cardNo", cardNo);
        // An empty id, as sent by the initial load and by the leading all-doctors tab, leaves out
        // the filter so the request covers every doctor.
        if (!TextUtils.isEmpty(doctorLanvavikId)) {
            param.put("doctorLanvavikId", doctorLanvavikId);
        }
        CloudApiHolder.getCloudService()
                .getDoctorRecords(param)
                .filter(response -> response.t != null)
                .map(response -> response.t)
                .map(new RecordGroupMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientDiagnosisSubscriber(this, mContext));
    }

    /**
     * Skips grouping, so the view gets records exactly as the service returns them, with no year
     * headers added.
     */
    public void loadPatientRecords(int patientId) {
        Map<String, Object> param = new HashMap<>();
        param.put("patientId", patientId);
        CloudApiHolder.getCloudService()
                .getPatientRecords(param)
                .filter(response -> response.t != null)
                .map(response -> response.t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorListSubscriber(this, mContext));
    }
}

/*
 * Fetches one patient case from the cloud service and routes the response through
 * PatientCaseSubscriber to the PatientCaseView.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import android.content.Context;

import cloud.ellazo.CloudApiHolder;

import app.res.StringIds;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.rx.RxTransformers;

import java.util.HashMap;
import java.util.Map;

public class RYDiaRecordDetailPresenter extends BasePresenter<PatientCaseView> implements DiagnosisDetailView {

    protected RYDiaRecordDetailPresenter(PatientCaseView mView, Context mContext) {
        super(mView, mContext);
    }

    public void loadPatientCase(String id) {
        Map<String, Object> params = new HashMap<>();
        // The id goes under the key patientCaseId; a null id from the Intent is stored as-is,
        // since HashMap accepts null values.
        params.put("patientCaseId", id);

        CloudApiHolder.getCloudService().getPatientCase(params).compose(RxTransformers.getIoTransformer())
                .subscribe(new PatientCaseSubscriber(this, mContext, mContext.getString(StringIds.loading)));
    }

}

/*
 * Requests one patient's details from the cloud service and hands the response to
 * PatientDetailSubscriber, which updates the view or closes the screen.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import java.util.HashMap;
import java.util.Map;

import app.res.StringIds;

import cloud.ellazo.CloudApiHolder;

import com.lanvavik.zero.common.base.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CloudPatientDetailPresenterImpl extends BasePresenter<CloudPatientDetailView> implements CloudPatientDetailPresenter {

    protected CloudPatientDetailPresenterImpl(CloudPatientDetailView view) {
        super(view);
    }

    @Override
    public void loadPatientDetail(int id) {
        // The request body is a map with the single key patientId.
        Map<String, Object> param = new HashMap<>();
        param.put("patientId", id);

        // The call runs on the io scheduler and its result arrives on the main thread so the
        // subscriber can touch views; the subscriber shows progress with the localized loading
        // text.
        CloudApiHolder.getCloudService().getPatientDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientDetailSubscriber(this, mContext, mContext.getString(StringIds.loading)));
    }
}

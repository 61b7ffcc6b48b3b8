/*
 * Handles the disease list response for DiseaseActivity: a response with status 0 fills the
 * activity's adapter, and the loading dialog is dismissed whether the stream completes or fails.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.Diseases;

import rx.Subscriber;

class DiseaseSubscriber extends Subscriber<Diseases> {
    final DiseaseActivity diseaseActivity;

    DiseaseSubscriber(DiseaseActivity diseaseActivity) {
        super();
        this.diseaseActivity = diseaseActivity;
    }

    @Override
    public void onCompleted() {
        diseaseActivity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        diseaseActivity.loading.dismiss();
    }

    @Override
    public void onNext(Diseases diseases) {
        // Any other status leaves the adapter as it was.
        if (diseases.status == 0) {
            diseaseActivity.mAdapter.setDiseaseList(diseases.diseaseList);
        }
    }
}

/*
 * Merges the three cloud responses zipped in HealthPresenter.loadHealthData into one
 * HealthTabEntity. A response contributes only when its code is 0 and its payload is non-null;
 * list payloads also need at least one element, and only their first element is kept. A field
 * whose response fails these checks keeps the entity's default, so the view receives a partly
 * filled entity rather than an error. A null response object would throw here and route the stream
 * to the subscriber's onError.
 */
package com.lanvavik.zero.patient.biz.main.health;

import com.lanvavik.zero.common.entity.RecordBrief;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.cloud.PatientScale;
import com.lanvavik.zero.patient.api.entity.HealthTabEntity;

import java.util.List;

import rx.functions.Func3;

class HealthTabCombiner implements Func3<ApiResponse<CloudPatient.BasicInfo>, ApiResponse<List<PatientScale>>,
        ApiResponse<List<RecordBrief>>, HealthTabEntity> {
    final HealthPresenter presenter;

    HealthTabCombiner(HealthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public HealthTabEntity call(ApiResponse<CloudPatient.BasicInfo> response1,
                                ApiResponse<List<PatientScale>> response2,
                                ApiResponse<List<RecordBrief>> response3) {
        final HealthTabEntity entity = new HealthTabEntity();
        if (response1.code == 0 && response1.t != null) {
            entity.basicInfo = response1.t;
        }

        if (response2.code == 0 && response2.t != null && response2.t.size() > 0) {
            entity.patientScale = response2.t.get(0);
        }

        if (response3.code == 0 && response3.t != null && response3.t.size() > 0) {
            entity.recordBrief = response3.t.get(0);
        }
        return entity;
    }
}

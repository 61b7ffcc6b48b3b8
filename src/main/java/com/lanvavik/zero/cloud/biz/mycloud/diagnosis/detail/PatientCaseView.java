/*
 * Callback through which the presenter delivers a loaded PatientCase to the screen.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import com.lanvavik.zero.common.entity.PatientCase;

public interface PatientCaseView {

    void setPatientCase(PatientCase patientCase);

}

/*
 * Callbacks through which the presenter's subscribers hand fetched data to the screen, either as a
 * flat record list or as a grouped summary.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary.DiagnosisSummary;
import com.lanvavik.zero.common.entity.RecordBrief;

import java.util.List;

public interface DiagnosisView  {

    void showDoctorDiagnosis(List<RecordBrief> records);

    void showPatientDiagnosis(DiagnosisSummary summary);
}

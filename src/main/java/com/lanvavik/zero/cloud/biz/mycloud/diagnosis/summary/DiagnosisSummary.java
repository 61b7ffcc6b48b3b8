/*
 * Holds doctors, brief records and a record count as public fields; the constructor stores the
 * given lists as passed, and recordCount is set independently of recordBriefList's size.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary;

import com.lanvavik.zero.common.entity.RecordBrief;

import java.util.List;

public class DiagnosisSummary {

    public List<DoctorInfo> doctorList;
    public List<RecordBrief> recordBriefList;
    public int recordCount;

    public DiagnosisSummary(List<DoctorInfo> doctorList, List<RecordBrief> recordBriefList, int recordCount) {
        this.doctorList = doctorList;
        this.recordBriefList = recordBriefList;
        this.recordCount = recordCount;
    }

}

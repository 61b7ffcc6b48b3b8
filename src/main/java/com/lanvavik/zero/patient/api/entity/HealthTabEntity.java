/*
 * Plain holder grouping a PatientScale, a RecordBrief and a CloudPatient.BasicInfo so they can be
 * passed as one object. It has no Gson or LiteOrm annotations and sets no field itself.
 */
package com.lanvavik.zero.patient.api.entity;

import com.lanvavik.zero.common.entity.RecordBrief;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.cloud.PatientScale;

/**
 * HealthTabActivity相关实体聚合类
 */
public class HealthTabEntity {
    public PatientScale patientScale;
    public RecordBrief recordBrief;
    public CloudPatient.BasicInfo basicInfo;
}

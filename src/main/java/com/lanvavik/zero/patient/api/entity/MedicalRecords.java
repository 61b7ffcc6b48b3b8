/*
 * Gson reads the response's dataResult array, not dataList, into MedicalRecord objects.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * 电子病历列表
 */
public class MedicalRecords extends BaseResponse {
    @SerializedName("dataResult")
    public List<MedicalRecord> medicalRecords;
}

/*
 * Reads the detailList array of a response into Diagnosis objects; Doctor uses the same key for
 * its report list.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.ArrayList;

/**
 * 走访诊断
 */
public class FaceDiagnosis extends BaseResponse {
    @SerializedName("detailList")
    public ArrayList<Diagnosis> diagnosisArrayList;
}

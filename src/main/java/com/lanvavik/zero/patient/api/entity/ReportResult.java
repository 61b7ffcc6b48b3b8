/*
 * Response reading the serviceInfo key as an AssessScore, unlike Report.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class ReportResult extends BaseResponse {

    @SerializedName("serviceInfo")
    public AssessScore result;
}

/*
 * Report response carrying a version string and the service details read from serviceInfo as a
 * DoctorService.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

/**
 * 报告
 */
public class Report extends BaseResponse {

    @SerializedName("version")
    public String version;

    @SerializedName("serviceInfo")
    public DoctorService service;
}

/*
 * Holds a server response: on top of the shared BaseResponse fields, Gson fills three string
 * values from the matching JSON keys.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class AVDiagnosisValid extends BaseResponse {
    @SerializedName("rstatus")
    public String rstatus;

    @SerializedName("serviceTime")
    public String serviceTime;

    @SerializedName("actualTime")
    public String actualTime;
}

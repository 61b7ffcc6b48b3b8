/*
 * Response carrying an int code and an int actualTime, read by Gson on top of BaseResponse.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class VideoControl extends BaseResponse {
    @SerializedName("code")
    public int code;
    @SerializedName("actualTime")
    public int actualTime;
}

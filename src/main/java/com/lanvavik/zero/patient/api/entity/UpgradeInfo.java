/*
 * Upgrade response with a version code read from versionsCode and a url string.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class UpgradeInfo extends BaseResponse {

    @SerializedName("versionsCode")
    public int versionCode;

    @SerializedName("url")
    public String url;
}

/*
 * Region response holding a version string and the region list as a raw Gson JsonArray that
 * callers must convert themselves.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class Regions extends BaseResponse {

    /**
     * 版本号
     */
    @SerializedName("versionNumber")
    public String versionNumber;

    /**
     * 地区列表
     */
    @SerializedName("regionList")
    public JsonArray regionList;
}

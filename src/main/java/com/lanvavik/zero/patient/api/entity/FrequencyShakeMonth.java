/*
 * Gson reads the response's dataList array into FrequencyShakeData records, which are table-ready
 * entities.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * 震颤频度记录
 */
public class FrequencyShakeMonth extends BaseResponse {
    @SerializedName("dataList")
    public List<FrequencyShakeData> dataList;
}

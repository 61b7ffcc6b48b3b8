/*
 * Response with two flags read from isBind and isData, kept as strings rather than booleans.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class SpoonRemind extends BaseResponse {

    /**
     * 勺子是否绑定过
     */
    @SerializedName("isBind")
    public String isBind;

    /**
     * 勺子数据是否上传过
     */
    @SerializedName("isData")
    public String isData;
}

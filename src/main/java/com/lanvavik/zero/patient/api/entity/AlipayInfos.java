/*
 * Response wrapper whose "dataList" array Gson turns into a list of payment-info items.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class AlipayInfos extends BaseResponse{
    @SerializedName("dataList")
    public List<AlipayInfo> alipayInfos;
}

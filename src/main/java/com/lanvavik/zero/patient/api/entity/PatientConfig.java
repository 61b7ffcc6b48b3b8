package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * 服务器配置信息
 */
public class PatientConfig extends BaseResponse {

    /**
     * 生活量表
     */
    @SerializedName("dataList_mhd")
    public List<LifeSurvey> lifeSurveys;

    /**
     * 问诊标签
     */
    @SerializedName("dataList_al")
    public List<AdvisoryLabel> advisoryLabels;
}

/*
 * Maps the response's resultList array, not dataList, to Experts objects, on top of the
 * BaseResponse fields.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * 专家列表
 */
public class ExpertsList extends BaseResponse {
    @SerializedName("resultList")
    public List<Experts> expertsList;
}

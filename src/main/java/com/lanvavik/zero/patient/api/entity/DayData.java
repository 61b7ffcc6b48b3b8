/*
 * Response listing days. Each "dataList" entry pairs a day string with an isdata string flag, both
 * kept as raw text for the caller to interpret.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class DayData extends BaseResponse {

    @SerializedName("dataList")
    public List<Day> dataList;

    public static class Day {
        @SerializedName("day")
        public String day;
        @SerializedName("isdata")
        public String isdata;// 是否有数据显示
    }
}

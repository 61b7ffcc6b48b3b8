/*
 * Response combining an article list with two counters. When the JSON omits a counter, the int
 * field keeps its default of 0 rather than null.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class Articles extends BaseResponse {

    @SerializedName("articleList")
    public List<Article> articleList;
    @SerializedName("diagnoseRecordCount")
    public int diagnoseRecordCount;
    @SerializedName("myDoctorCount")
    public int myDoctorCount;
}

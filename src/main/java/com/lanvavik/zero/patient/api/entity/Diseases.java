/*
 * Gson reads the dataList array of a response into Disease objects, next to the fields
 * BaseResponse declares.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * Disease Response Entity
 */

public class Diseases extends BaseResponse {

    @SerializedName("dataList")
    public List<Disease> diseaseList;
}

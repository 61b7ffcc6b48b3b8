/*
 * Gson reads the dataList array of a response into Doctor objects, next to the fields inherited
 * from BaseResponse.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * Doctors Response Entity
 */

public class Doctors extends BaseResponse {

    @SerializedName("dataList")
    public List<Doctor> dataList;
}

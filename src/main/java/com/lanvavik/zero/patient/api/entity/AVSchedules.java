/*
 * Wraps a list response: Gson fills schedules from the JSON "resultList" array, and the field
 * stays null if that key is absent.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * 基本描述：排班表实体
 */

public class AVSchedules extends BaseResponse {

    @SerializedName("resultList")
    public List<AVSchedule> schedules;

}

/*
 * Response carrying the account number and, under dataList, the followed doctors, which Gson
 * parses into Doctor objects.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.ArrayList;

/**
 * 服务关注列表
 */

public class Follows extends BaseResponse {

    @SerializedName("accountNumber")
    public String accountNumber;
    @SerializedName("dataList")
    public ArrayList<Doctor> doctors;
}

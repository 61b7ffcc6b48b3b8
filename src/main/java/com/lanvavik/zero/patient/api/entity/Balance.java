/*
 * Response holding the balance string, which Gson reads from the "yeMoney" key.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class Balance extends BaseResponse {
    @SerializedName("yeMoney")
    public String balance;
}

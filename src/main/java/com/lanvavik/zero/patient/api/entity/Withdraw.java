/*
 * Response whose only own field, ceId, is read from the JSON key "ceID" beside the BaseResponse
 * fields.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class Withdraw extends BaseResponse {
    @SerializedName("ceID")
    public String ceId;
}

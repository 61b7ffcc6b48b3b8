/*
 * Gson model for an error reply that adds a numeric code and a reason to the shared status and
 * type fields.
 */
package com.lanvavik.zero.common.http;

import com.google.gson.annotations.SerializedName;

public class ApiError extends BaseResponse {
    @SerializedName("code")
    public int code;

    @SerializedName("reason")
    public String reason;
}

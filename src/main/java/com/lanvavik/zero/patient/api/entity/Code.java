/*
 * Response with a code and a message, plus three unannotated fields whose JSON keys are simply
 * their Java names.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;
import com.litesuits.orm.db.annotation.Ignore;

public class Code extends BaseResponse {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    @Ignore
    public String message;

    // 短信管理
    public String checkCode;
    public String mobile;
    public String expiredAd;
}

/*
 * Registration response holding the new user's profile and login details, with every value parsed
 * as a string, including age.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class Register extends BaseResponse {

    @SerializedName("usex")
    public String usex;

    @SerializedName("uage")
    public String uage;

    @SerializedName("city")
    public String city;

    @SerializedName("patientName")
    public String patientName;

    @SerializedName("provinces")
    public String provinces;

    @SerializedName("loginToken")
    public String loginToken;

    /**
     * The JSON key is the all-lowercase userid, while the field is the camel-cased userId.
     */
    @SerializedName("userid")
    public String userId;

    @SerializedName("accid")
    public String accid;

    @SerializedName("phone")
    public String phone;

    @SerializedName("token")
    public String token;
}

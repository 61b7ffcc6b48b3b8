/*
 * Server response carrying an accid, an image URL and a token, each parsed as a string.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class Profile extends BaseResponse {

    @SerializedName("accid")
    public String accid;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("token")
    public String token;
}

/*
 * Holds one payment-info string that Gson reads from the "payInfo" key.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

public class AlipayInfo {
    @SerializedName("payInfo")
    public String payInfo;
}

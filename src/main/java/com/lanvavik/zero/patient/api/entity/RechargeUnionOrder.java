/*
 * Recharge order response with an extra tn string from the server.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

public class RechargeUnionOrder extends RechargeAlipayOrder {
    @SerializedName("tn")
    public String tn;
}

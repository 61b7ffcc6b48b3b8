/*
 * Extends Code with a nested payload. The JSON "data" object holds "couponBrief", parsed as a full
 * Coupon, and "couponDetail", whose only field is "ruleDesc".
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

public class CouponDetail extends Code {

    @SerializedName("data")
    public CouponData data;

    public class CouponData {
        @SerializedName("couponBrief")
        public Coupon brief;
        @SerializedName("couponDetail")
        public CouponRule detail;

        public class CouponRule {
            @SerializedName("ruleDesc")
            public String ruleDesc;
        }
    }
}

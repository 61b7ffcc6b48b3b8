/*
 * Extends Code with a "data" array that Gson maps to a list of Coupon objects.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 基本描述：优惠券列表
 */

public class Coupons extends Code {
    @SerializedName("data")
    public List<Coupon> data;
}

/*
 * Top-level bill response: its "result" array holds BillingType groups, each with its own list of
 * Billing rows.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class Billings extends BaseResponse {
    @SerializedName("result")
    public List<BillingType> billingTypes;
}

/*
 * Groups bills under one serviceId; Gson fills billings from the nested "resultList" array.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillingType {
    @SerializedName("serviceId")
    public int serviceId;
    @SerializedName("resultList")
    public List<Billing> billings;
}

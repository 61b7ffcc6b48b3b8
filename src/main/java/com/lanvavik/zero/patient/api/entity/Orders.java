/*
 * Server response wrapping a list of Order records parsed from the JSON key dataList.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class Orders extends BaseResponse {
    @SerializedName("dataList")
    public List<Order> orderList;
}

/*
 * Progress record read by Gson: status, order time, amount and order number stay strings under
 * renamed keys. The "resultList" array fills steps with WithdrawStep entries in the order given.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class WalletProgress extends BaseResponse {
    @SerializedName("eStatus")
    public String withdrawStatus;
    @SerializedName("orderDateTime")
    public String orderTime;
    @SerializedName("resultList")
    public List<WithdrawStep> steps;
    @SerializedName("payMoney")
    public String amount;
    @SerializedName("orderNumber")
    public String orderNumber;
    @SerializedName("ceID")
    public String ceID;
    @SerializedName("operateType")
    public String operateType;
}

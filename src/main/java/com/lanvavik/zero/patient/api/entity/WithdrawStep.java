/*
 * Gson maps eStatus to status and orderDateTime to time, both kept as strings.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a withdrawal's progress, as WalletProgress lists them: its status and when it was
 * reached.
 */
public class WithdrawStep {
    @SerializedName("eStatus")
    public String status;
    @SerializedName("orderDateTime")
    public String time;
}

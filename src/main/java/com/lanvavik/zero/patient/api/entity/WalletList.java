/*
 * Response whose "resultList" array is parsed into WalletProgress items, one per array entry.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class WalletList extends BaseResponse {
    @SerializedName("resultList")
    public List<WalletProgress> walletProgresses;
}

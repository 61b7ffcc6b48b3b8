/*
 * Generic page wrapper whose payload is read from either data or dataList, alongside page number
 * and size.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page<T> {
    @SerializedName(value = "data", alternate = "dataList")
    @Expose public T data;
    @SerializedName("pageNo")
    @Expose public int pageNo;
    @SerializedName("pageSize")
    @Expose public int pageSize;
}

/*
 * Two-level Gson structure. errDataList holds groups, each with a dateTime string and a dataList
 * of items, and each item carries only an itemValue string.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

/**
 * 历史数据实体类
 */
public class ErrorData extends BaseResponse {
    @SerializedName("errDataList")
    public List<Errors> errDataList;

    public static class Errors {
        @SerializedName("dateTime")
        public String dateTime;
        @SerializedName("dataList")
        public List<Error> dataList;

        /**
         * Within this file the simple name Error means this nested class, not java.lang.Error.
         */
        public static class Error{
            @SerializedName("itemValue")
            public String itemValue;
        }
    }
}

/*
 * Response whose "dataList" array Gson maps to nested ArticleType items; every value in an item is
 * kept as a string.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.List;

public class ArticleTag extends BaseResponse{
    @SerializedName("dataList")
    public List<ArticleType> dataList;

    public static class ArticleType {
        @SerializedName("itemLable")
        public String itemLable;
        @SerializedName("itemId")
        public String itemId;
        @SerializedName("audImgUrl")
        public String audImgUrl;
        @SerializedName("audNOImgUrl")
        public String audNOImgUrl;
        /**
         * This is a string, not a boolean, so checks must compare text.
         */
        @SerializedName("isSelect")
        public String isSelect;
    }
}

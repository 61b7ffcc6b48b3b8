/*
 * Tag that Gson parses from the keys also used by ArticleTag.ArticleType (itemId, itemLable,
 * audImgUrl, audNOImgUrl). The two image fields are renamed on the Java side.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

public class Disease {
    @SerializedName("itemId")
    public String itemId;//":"症状编号",
    @SerializedName("itemLable")
    public String itemLable;//":"症状名称",
    @SerializedName("audImgUrl")
    public String normalImg;//":症标签图片地址
    @SerializedName("audNOImgUrl")
    public String selectedImg;//":症选中后图片地址

}

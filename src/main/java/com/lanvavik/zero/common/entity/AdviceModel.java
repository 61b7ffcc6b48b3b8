/*
 * Gson-mapped advice item whose id, title and content fields each match the JSON key of the same
 * name.
 */
package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

public class AdviceModel {

    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;
    @SerializedName("title")
    public String title;

}

/*
 * One search keyword with its id; Gson reads JSON key keyword into keyWord.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotWord {

    /**
     * id : 1
     * keyword : 意外受孕
     */

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("keyword")
    public String keyWord;
}

/*
 * Symptom option in which the key sympType fills diseaseType, while the lowercase key symptomtype
 * fills symptomType.
 */
package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

public class Symptom {

    public int id;
    public String sympName;
    public String remarks;
    @SerializedName(value = "sympType")
    public int diseaseType;
    public int istemplate;
    // 表示这属于哪种类型的病症
    @SerializedName(value = "symptomtype")
    public int symptomType;
}

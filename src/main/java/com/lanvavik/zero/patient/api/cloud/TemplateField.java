/*
 * Gson model of one template field; TemplateManager indexes fields by fieldName, so that value is
 * the lookup key, while must and active arrive as integers.
 */
package com.lanvavik.zero.patient.api.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateField {
    @SerializedName("fieldName")
    @Expose
    public String fieldName;
    @SerializedName("must")
    @Expose
    public int must;
    @SerializedName("active")
    @Expose
    public int active;
    @SerializedName("enfieldName")
    @Expose
    public String enfieldName;
    @SerializedName("cnfieldName")
    @Expose
    public String cnfieldName;
}

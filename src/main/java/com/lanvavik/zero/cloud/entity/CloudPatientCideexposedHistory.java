/*
 * One exposure-history entry for Gson. With no @SerializedName, each JSON key comes from the field
 * name, and isDiscomfort stays null when absent.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientCideexposedHistory {
    @Expose
    public int exposedType;

    @Expose
    public int lifeStage;

    @Expose
    public String expmaterialName;

    @Expose
    public String exposedFrquency;

    @Expose
    public String protMeasures;

    @Expose
    public Integer isDiscomfort;

    @Expose
    public String remarks;
}

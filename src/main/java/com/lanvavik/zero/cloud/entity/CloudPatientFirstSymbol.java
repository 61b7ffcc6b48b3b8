/*
 * One first-symptom entry for Gson, with onset and last times, a symptom code and type, and
 * separate onset times for left and right, upper and lower sides. regular stays null when absent.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientFirstSymbol {
    @Expose
    public String ariseTime;

    @Expose
    public String lastTime;

    @Expose
    public int firSymName;

    @Expose
    public Integer regular;

    @Expose
    public int firSymType;

    @Expose
    public String remarks;

    @Expose
    public String ariseTimeLeftUp;

    @Expose
    public String ariseTimeRightUp;

    @Expose
    public String ariseTimeLeftDown;

    @Expose
    public String ariseTimeRightDown;
}

/*
 * Scheduled task with an id, a trigger time string, a list of repeat values and an int switch
 * flag; every field carries Expose, so it still maps when Gson requires that annotation.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Task {

    /**
     * 任务ID
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * 触发时间
     */
    @Expose
    @SerializedName("triggerAt")
    public String triggerAt;

    /**
     * 重复时间
     */
    @Expose
    @SerializedName("repeatAt")
    public ArrayList<Integer> repeatAt;

    /**
     * 开关
     */
    @Expose
    @SerializedName("switchFlag")
    public int switchFlag;
}

/*
 * One habit-history entry for Gson. doseInfo holds the amount as text, and unit gives its measure
 * as an int code.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientPersonalHistory {
    @Expose
    public int patientHabitId;
    @Expose
    public String startTime;
    @Expose
    public String endTime;
    @Expose
    public int patientClass;
    @Expose
    public String exeName;
    @Expose
    public String doseInfo;  //剂量数值如饮酒3两，吸烟一天2只
    @Expose
    public int unit; //剂量单位 如饮酒是两还是毫升
    @Expose
    public String remarks;
    @Expose
    public String yearsOfSmoking;
    @Expose
    public String yearsOfWine;
    /**
     * grade and ageStage are primitives and default to 0 when missing from the JSON.
     */
    @Expose
    public int grade;
    @Expose
    public int ageStage;
}

/*
 * One past-disease entry exchanged through Gson. severity and isHospitalization are boxed, so a
 * missing value stays null instead of reading as 0.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientDiseaseHistory {
    @Expose
    public int diseaseRelationId;
    @Expose
    public String time;
    @Expose
    public String endTime;
    @Expose
    public String medication;
    @Expose
    public Integer severity;
    @Expose
    public String surgeryHistory;
    @Expose
    public Integer isHospitalization;
    @Expose
    public String remarks;
}

/*
 * One earlier hospital visit for Gson, made of free-text fields only: hospital, onset time,
 * complaint, effect, doctor, diagnosis, medicines given and remarks.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientHistory {
    @Expose
    public String hospName;

    @Expose
    public String ariseTime;

    @Expose
    public String chiefComplaint;

    @Expose
    public String curativeEffect;

    @Expose
    public String doctorName;

    @Expose
    public String diagnosis;

    @Expose
    public String givenMedicine;

    @Expose
    public String remarks;
}

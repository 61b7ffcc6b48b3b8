/*
 * One first-visit treatment entry for Gson, mixing medicine codes, dosage and timing text with
 * outcome flags. Coded fields such as treatmentMethod and medicineName are primitive ints that
 * read 0 when missing, while adverse, whetherContinue, whetherEffect and yearsOfMedicine are
 * Integers that stay null.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

public class CloudPatientFirstVisitTreatment {
    @Expose
    public int treatmentMethod;

    @Expose
    public int firstVisitType;

    @Expose
    public String firstTime;

    @Expose
    public int medicineName;

    @Expose
    public String dailyDosage;

    @Expose
    public Integer adverse;

    @Expose
    public int medicineClassification;

    @Expose
    public String remarks;

    @Expose
    public String treatmentTime;

    @Expose
    public String medicalSpecUsed;

    @Expose
    public int treatmentType;

    @Expose
    public String stopReason;

    @Expose
    public Integer whetherContinue;

    @Expose
    public Integer whetherEffect;

    @Expose
    public String stopTime;

    @Expose
    public int commonMedicineName;

    @Expose
    public String ledd;

    @Expose
    public Integer yearsOfMedicine;
}

/*
 * Disease profile for Gson exchange that bundles scalar fields with four nested lists: onset
 * orders, first symptoms, first-visit treatments and earlier hospital histories, each deserialized
 * into its own entity class.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CloudPatientDiseaseInfo {
    @Expose
    public int courseOfDisease;

    @Expose
    public int diseaseType;

    @Expose
    public String getDisFac;

    @Expose
    public Integer ariAge;

    @Expose
    public Integer symmetries;

    @Expose
    public String ariTime;

    @Expose
    public String firBody;

    @Expose
    public String chiefComplaint;

    @Expose
    public int diagnoseState;

    @Expose
    public String diagMode;


    @Expose
    public String getDisFac0;

    @Expose
    public int specificDisease;

    /**
     * Each list is null, not empty, when its key is absent from the JSON.
     */
    @Expose
    public List<CloudPatientDiseaseOrder> patientDiseaseOrders;

    @Expose
    public List<CloudPatientFirstSymbol> patientFirstSymbols;

    @Expose
    public List<CloudPatientFirstVisitTreatment> patientFirstVisitTreatments;

    @Expose
    public List<CloudPatientHistory> patientHistorys;
}

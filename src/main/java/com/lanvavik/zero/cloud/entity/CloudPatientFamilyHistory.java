/*
 * One family-history entry for Gson, carrying its attached family tree file records as a nested
 * list of CloudPatientFamilyTree.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CloudPatientFamilyHistory {
    @Expose
    public int diseaseType;
    @Expose
    public String diseaseName;
    @Expose
    public int similarRole;
    @Expose
    public String birthday;
    @Expose
    public String remarks;
    @Expose
    public List<CloudPatientFamilyTree> patientFamilyTreeModels;
}

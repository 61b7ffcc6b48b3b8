/*
 * Holds one patient's cloud record for Gson: a basic-info object, a past-disease object, and lists
 * of disease, family, habit, medication and exposure history entries. When Gson is built to
 * require @Expose, only the annotated fields are read or written, so belongDoctor and
 * belongHospital are left out.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CloudPatientInfo {
    //信息所属上级医生
    public String belongDoctor;
    //信息所属上级医院
    public String belongHospital;

    /**
     * A primitive int, so it stays 0 when the JSON omits it.
     */
    @Expose
    public int patientId;

    /*病人基本信息*/
    @Expose
    public CloudPatientBasicInfo patientInfo;
     /*既往病史*/
    @Expose
    public CloudPatientDiseaseInfo patientDiseaseInfo;
     /*既往病史信息集合*/
    @Expose
    public List<CloudPatientDiseaseHistory> patientDiseaseList;
     /*家族史信息集合*/
    @Expose
    public List<CloudPatientFamilyHistory> patientFamilyList;
     /*危险因素(饮食史)信息集合*/
    @Expose
    public List<CloudPatientPersonalHistory> patientTeaList;
    /**
     * All five habit lists use the same element type, CloudPatientPersonalHistory.
     */
    @Expose
    public List<CloudPatientPersonalHistory> patientCoffeeList;
    @Expose
    public List<CloudPatientPersonalHistory> patientWineList;
    /*危险因素(吸烟史)信息*/
    @Expose
    public List<CloudPatientPersonalHistory> patientSmokeList;
    /*危险因素(运动史)信息*/
    @Expose
    public List<CloudPatientPersonalHistory> patientExerciseList;
    /*已用药信息*/
    @Expose
    public List<CloudPatientMedHistory> patientMedHistoryList;
    //接触史
    @Expose
    public List<CloudPatientCideexposedHistory> patientCideexposedListNew;

}

/*
 * Carries a patient's basic profile for JSON exchange through Gson. Every field is marked @Expose,
 * so each one takes part under expose-only settings, and each JSON key is fixed by
 * @SerializedName. Boxed Integer, Float and Double fields stay null when their key is missing,
 * while int fields read as 0.
 */
package com.lanvavik.zero.cloud.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloudPatientBasicInfo {
    @Expose
    @SerializedName("cardId")
    public String cardId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("sex")
    public int sex;

    @Expose
    @SerializedName("birthday")
    public String birthday;

    @Expose
    @SerializedName("marryType")
    public Integer marryType;

    @Expose
    @SerializedName("nation")
    public String nation;

    /**
     * weight and height are Float here but String in CloudPatient.BasicInfo.
     */
    @Expose
    @SerializedName("weight")
    public Float weight;

    @Expose
    @SerializedName("height")
    public Float height;

    @Expose
    @SerializedName("career")
    public Integer career;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("phone2")
    public String phone2;

    @Expose
    @SerializedName("homeProvince")
    public String homeProvince;

    @Expose
    @SerializedName("homeCity")
    public String homeCity;

    @Expose
    @SerializedName("homeAddress")
    public String homeAddress;

    @Expose
    @SerializedName("econType")
    public Integer econType;

    @Expose
    @SerializedName("liveType")
    public Integer liveType;

    @Expose
    @SerializedName("age")
    public int age;

    @Expose
    @SerializedName("degree")
    public Integer degree;

    @Expose
    @SerializedName("bloodType")
    public Integer bloodType;

    @Expose
    @SerializedName("patientCode")
    public String patientCode;

    /**
     * The Java name differs from the key: JSON socialSecurityNumber fills socialId, so renaming
     * this field leaves the wire format unchanged.
     */
    @Expose
    @SerializedName("socialSecurityNumber")
    public String socialId;

    /**
     * Integer here, where CloudPatient.BasicInfo uses Float for the same name.
     */
    @Expose
    @SerializedName("yearsOfEducation")
    public Integer yearsOfEducation;

    @Expose
    @SerializedName("medicalRecordNumber")
    public String medicalRecordNumber;

    @Expose
    @SerializedName("outpatientMedicalRecords")
    public String outpatientMedicalRecords;

    @Expose
    @SerializedName("complete")
    public int complete;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("createBy")
    public String createBy;

    @Expose
    @SerializedName("calfLength")
    public Double calfLength;

    @Expose
    @SerializedName("thighLength")
    public Double thighLength;

    /**
     * The field is BMI but the JSON key is lowercase bmi; the annotation, not the field name,
     * decides the key.
     */
    @Expose
    @SerializedName("bmi")
    public Double BMI;

    @Expose
    @SerializedName("version")
    public int version;
}

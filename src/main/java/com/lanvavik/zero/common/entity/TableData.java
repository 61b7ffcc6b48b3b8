/*
 * Gson container of lookup lists, one per JSON key, each mapped by annotation onto an m-prefixed
 * field; a key missing from the JSON leaves its list null.
 */
package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TableData {
    @SerializedName(value = "patientComplicationType")
    public List<ComplicationSmall> mComplication;
    @SerializedName(value = "medicineInfo")
    public List<Medicine> mMedicines;
    @SerializedName(value = "noSportType")
    public List<NonSport> mNonSport;
    @SerializedName(value = "bioexamInfo")
    public List<Bioexam> mBioexam;
    @SerializedName(value = "symptomType")
    public List<Symptom> mSymptoms;
    @SerializedName(value = "medicineStopReason")
    public List<StopReason> mStopReason;
}

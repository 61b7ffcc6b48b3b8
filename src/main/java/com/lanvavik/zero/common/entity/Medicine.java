/*
 * Medicine catalogue entry, listed by TableData under medicineInfo, that owns one Spec per
 * strength.
 */
package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Medicine {

    public String medicalSpecUsed;
    public String remarks;
    public String commonName;
    public String pinyinCode;
    public int firstTreatMedicalType;
    public int medicineId;
    public String medicineName;
    public int medicalType;
    public int oralUnit;
    /**
     * The JSON key spec fills the list specs; without this mapping Gson would look for a key named
     * specs.
     */
    @SerializedName(value = "spec")
    public List<Spec> specs;

    public static class Spec {
        public String specOral;
        public int oralUnit;
        public int computUnit;
        public String remarks;
        public double medicalPec;
        public double levodopaFactor;
        public int medicineSpecId;
    }
}

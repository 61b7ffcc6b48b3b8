/*
 * Gson-mapped prescription line whose field names differ from several JSON keys, so the
 * annotations, not the names, fix the mapping.
 */
package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

public class PrescriptionEntity {

    /**
     * lanvavikId must be an integer in the JSON; any other value makes parsing fail.
     */
    @SerializedName("lanvavikId")
    public int id;
    @SerializedName("medName")
    public String medName;
    @SerializedName("dosage")
    public String does;
    @SerializedName("takenTimes")
    public int dailyTimes;
    @SerializedName("useQuantity")
    public double dailyDoes;
    @SerializedName("specValue")
    public float spec;
    @SerializedName("unit")
    public String unit;
    @SerializedName("recordAt")
    public long recordAt;

}

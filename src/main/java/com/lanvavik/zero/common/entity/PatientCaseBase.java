/*
 * Gson wrapper that unpacks the patientCase key into a PatientCase.
 */
package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

public class PatientCaseBase {

    @SerializedName("patientCase")
    public PatientCase patientCase;

}

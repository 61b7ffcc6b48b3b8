package com.lanvavik.zero.common.entity;

import com.google.gson.annotations.SerializedName;

public class DoctorBrief {
    /**
     * The JSON key doctorLanvavikId fills lanvavikId. Renaming the field is harmless, but changing the
     * key breaks mapping.
     */
    @SerializedName(value = "doctorLanvavikId")
    public String lanvavikId;
    public String docName;
    public String hospName;
    public String hospId;

}

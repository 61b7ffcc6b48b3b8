/*
 * Carries a patient's result for one scale, filled by Gson from the serialized names and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, since a parcel holds no field names; PatientScaleCreator calls
 * that constructor when unmarshalling.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PatientScale implements Parcelable {
    @SerializedName("inspectTime")
    @Expose
    public String inspectTime;
    @SerializedName("remarks")
    @Expose
    public String remarks;
    @SerializedName("scaleInfoId")
    @Expose
    public String scaleInfoId;
    @SerializedName("gaugeName")
    @Expose
    public String gaugeName;
    @SerializedName("conclusion")
    @Expose
    public String conclusion;
    @SerializedName("scalePoint")
    @Expose
    public float scalePoint;
    @SerializedName("scaleOptionIds")
    @Expose
    public ArrayList<String> scaleOptionIds;

    public PatientScale() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inspectTime);
        dest.writeString(this.remarks);
        dest.writeString(this.scaleInfoId);
        dest.writeString(this.gaugeName);
        dest.writeString(this.conclusion);
        dest.writeFloat(this.scalePoint);
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null survives the round trip.
        dest.writeStringList(this.scaleOptionIds);
    }

    protected PatientScale(Parcel in) {
        this.inspectTime = in.readString();
        this.remarks = in.readString();
        this.scaleInfoId = in.readString();
        this.gaugeName = in.readString();
        this.conclusion = in.readString();
        this.scalePoint = in.readFloat();
        this.scaleOptionIds = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by the name CREATOR when reading a PatientScale from a
     * parcel.
     */
    public static final Parcelable.Creator<PatientScale> CREATOR = new PatientScaleCreator();
}

/*
 * Describes one scale with its questions, filled by Gson and sent between components as a
 * Parcelable. The nested questions are written as a typed list and read back with
 * ScaleQuestions.CREATOR, so each question is parcelled through its own writeToParcel and
 * constructor.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Scale implements Parcelable {
    @SerializedName("scaleInfoId")
    @Expose
    public String scaleInfoId;
    @SerializedName("gaugeName")
    @Expose
    public String gaugeName;
    @SerializedName("gaugeType")
    @Expose
    public int gaugeType;
    @SerializedName("remarks")
    @Expose
    public String remarks;
    @SerializedName("takeCount")
    @Expose
    public int takeCount;
    @SerializedName("questions")
    @Expose
    public List<ScaleQuestions> questions;

    public Scale() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scaleInfoId);
        dest.writeString(this.gaugeName);
        dest.writeInt(this.gaugeType);
        dest.writeString(this.remarks);
        dest.writeInt(this.takeCount);
        // writeTypedList stores a count and each item without class names, which is why the reader
        // must supply ScaleQuestions.CREATOR; a null list comes back as null.
        dest.writeTypedList(this.questions);
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would assign values to
     * the wrong fields.
     */
    protected Scale(Parcel in) {
        this.scaleInfoId = in.readString();
        this.gaugeName = in.readString();
        this.gaugeType = in.readInt();
        this.remarks = in.readString();
        this.takeCount = in.readInt();
        this.questions = in.createTypedArrayList(ScaleQuestions.CREATOR);
    }

    public static final Parcelable.Creator<Scale> CREATOR = new ScaleCreator();
}

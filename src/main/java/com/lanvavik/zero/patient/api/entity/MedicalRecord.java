/*
 * Holds one electronic medical record parsed by Gson, with dates and results kept as strings and
 * image URLs as a string list, and makes it Parcelable. writeToParcel and the Parcel constructor
 * must process ten strings followed by the image list, in the same order.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 电子病历
 */

public class MedicalRecord implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("userid")
    public String userid;
    /**
     * The Java name date comes from JSON key diaDate; result below likewise comes from diaResult.
     */
    @SerializedName("diaDate")
    public String date;
    @SerializedName("regionName")
    public String regionName;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("hospitalName")
    public String hospitalName;
    @SerializedName("departmentName")
    public String departmentName;
    @SerializedName("diaResult")
    public String result;
    @SerializedName("drugName")
    public String drugName;
    @SerializedName("createTime")
    public String createTime;
    /**
     * Filled from imgList; null when that key is absent from the JSON.
     */
    @SerializedName("imgList")
    public List<String> imageUrls;

    /**
     * Kept explicitly because the Parcel constructor would otherwise hide the default constructor.
     */
    public MedicalRecord() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(userid);
        parcel.writeString(date);
        parcel.writeString(regionName);
        parcel.writeString(cityName);
        parcel.writeString(hospitalName);
        parcel.writeString(departmentName);
        parcel.writeString(result);
        parcel.writeString(drugName);
        parcel.writeString(createTime);
        // writeStringList accepts null and createStringArrayList then returns null, so an absent
        // image list stays null instead of becoming empty.
        parcel.writeStringList(imageUrls);
    }

    /**
     * Reads the ten strings, then the list, mirroring writeToParcel; any change there must be
     * repeated here.
     */
    protected MedicalRecord(Parcel in) {
        id = in.readString();
        userid = in.readString();
        date = in.readString();
        regionName = in.readString();
        cityName = in.readString();
        hospitalName = in.readString();
        departmentName = in.readString();
        result = in.readString();
        drugName = in.readString();
        createTime = in.readString();
        imageUrls = in.createStringArrayList();
    }

    /**
     * CREATOR required by Android to rebuild records and record arrays from a Parcel.
     */
    public static final Creator<MedicalRecord> CREATOR = new Creator<MedicalRecord>() {
        @Override
        public MedicalRecord createFromParcel(Parcel in) {
            return new MedicalRecord(in);
        }

        @Override
        public MedicalRecord[] newArray(int size) {
            return new MedicalRecord[size];
        }
    };
}

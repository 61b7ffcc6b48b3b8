/*
 * Holds one tremor sample that Gson fills from the JSON keys in the annotations and that Android
 * passes between components as a Parcelable. writeToParcel and the Parcel constructor must stay in
 * step: seven doubles, one string and one int, in one fixed order.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Tremor implements Parcelable {

    @SerializedName("fKey")
    public double fKey;

    @SerializedName("aKey")
    public double aKey;

    @SerializedName("dateTime")
    public String dateTime;

    @SerializedName("lfKey")
    public double lfKey;

    @SerializedName("laKey")
    public double laKey;

    @SerializedName("cornerSpeed")
    public double cornerSpeed;

    @SerializedName("vfKey")
    public double vfKey;

    @SerializedName("vaKey")
    public double vaKey;

    @SerializedName("errorTag")
    public int errorTag;


    public Tremor() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel layout: the string sits third, between aKey and lfKey, and the
     * int comes last.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.fKey);
        dest.writeDouble(this.aKey);
        dest.writeString(this.dateTime);
        dest.writeDouble(this.lfKey);
        dest.writeDouble(this.laKey);
        dest.writeDouble(this.cornerSpeed);
        dest.writeDouble(this.vfKey);
        dest.writeDouble(this.vaKey);
        dest.writeInt(this.errorTag);
    }

    /**
     * Mirrors writeToParcel field for field; a new field must go at the same position in both
     * methods, or every value after it is read from the wrong offset.
     */
    protected Tremor(Parcel in) {
        this.fKey = in.readDouble();
        this.aKey = in.readDouble();
        this.dateTime = in.readString();
        this.lfKey = in.readDouble();
        this.laKey = in.readDouble();
        this.cornerSpeed = in.readDouble();
        this.vfKey = in.readDouble();
        this.vaKey = in.readDouble();
        this.errorTag = in.readInt();
    }

    public static final Creator<Tremor> CREATOR = new Creator<Tremor>() {
        public Tremor createFromParcel(Parcel source) {
            return new Tremor(source);
        }

        public Tremor[] newArray(int size) {
            return new Tremor[size];
        }
    };
}

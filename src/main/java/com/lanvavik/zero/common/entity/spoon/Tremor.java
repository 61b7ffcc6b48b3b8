/*
 * One tremor measurement read from JSON and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor mirror each other field by field.
 */
package com.lanvavik.zero.common.entity.spoon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Tremor implements Parcelable {

    /**
     * Gson accepts either fKey or frequency when reading but always writes fKey, and aKey works
     * the same way with amplitude.
     */
    @SerializedName(value = "fKey", alternate = {"frequency"})
    public double fKey;

    @SerializedName(value = "aKey", alternate = {"amplitude"})
    public double aKey;

    @SerializedName("producedAt")
    public long producedAt;

    @SerializedName("dateTime")
    public String dateTime;

    /**
     * This field is transient, so Gson skips it, and it is not parcelled either, so it comes back
     * null after both.
     */
    public transient String localTime;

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the reads in the Parcel constructor exactly, and localTime
     * is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.fKey);
        dest.writeDouble(this.aKey);
        dest.writeLong(this.producedAt);
        dest.writeString(this.dateTime);
        dest.writeDouble(this.lfKey);
        dest.writeDouble(this.laKey);
        dest.writeDouble(this.cornerSpeed);
        dest.writeDouble(this.vfKey);
        dest.writeDouble(this.vaKey);
        dest.writeInt(this.errorTag);
    }

    /**
     * This is the only constructor, so Gson, finding no no-argument one, builds a Tremor without
     * running any constructor.
     */
    protected Tremor(Parcel in) {
        this.fKey = in.readDouble();
        this.aKey = in.readDouble();
        this.producedAt = in.readLong();
        this.dateTime = in.readString();
        this.lfKey = in.readDouble();
        this.laKey = in.readDouble();
        this.cornerSpeed = in.readDouble();
        this.vfKey = in.readDouble();
        this.vaKey = in.readDouble();
        this.errorTag = in.readInt();
    }

    public static final Parcelable.Creator<Tremor> CREATOR = new Parcelable.Creator<Tremor>() {
        @Override
        public Tremor createFromParcel(Parcel source) {
            return new Tremor(source);
        }

        @Override
        public Tremor[] newArray(int size) {
            return new Tremor[size];
        }
    };
}

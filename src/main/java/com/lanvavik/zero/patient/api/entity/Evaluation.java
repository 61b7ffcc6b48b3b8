/*
 * Holds one evaluation entry from JSON and can travel in a Parcel. Its fields carry @Expose, which
 * matters only to a Gson instance configured to exclude fields without it.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 测评列表
 */

public class Evaluation implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("subject")
    public String subject;
    @Expose
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;
    @Expose
    @SerializedName("joinCount")
    public int joinCount;
    /**
     * Read from JSON key createdAt into a long; Gson throws if the value there is not numeric.
     */
    @Expose
    @SerializedName("createdAt")
    public long createAt;

    public Evaluation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is int, string, string, int, long; the Parcel constructor must read the same sequence
     * with the matching read calls.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(subject);
        parcel.writeString(thumbnailUrl);
        parcel.writeInt(joinCount);
        parcel.writeLong(createAt);
    }

    protected Evaluation(Parcel in) {
        id = in.readInt();
        subject = in.readString();
        thumbnailUrl = in.readString();
        joinCount = in.readInt();
        createAt = in.readLong();
    }

    public static final Creator<Evaluation> CREATOR = new Creator<Evaluation>() {
        @Override
        public Evaluation createFromParcel(Parcel in) {
            return new Evaluation(in);
        }

        @Override
        public Evaluation[] newArray(int size) {
            return new Evaluation[size];
        }
    };
}

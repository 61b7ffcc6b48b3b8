/*
 * Wraps a Gson response, extending BaseResponse, that holds two lists of Tremor samples and one
 * list of Drug records. Gson fills the lists by JSON key, and parceling writes and reads the three
 * lists in one fixed order.
 */
package com.lanvavik.zero.patient.api.entity;

import com.lanvavik.zero.common.http.BaseResponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Tremors extends BaseResponse implements Parcelable {

    @SerializedName("dataList")
    public List<Tremor> tremorList;

    @SerializedName("testDataList")
    public List<Tremor> specialTestTremorList;

    @SerializedName("dataRecord")
    public List<Drug> drugList;


    public Tremors() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the lists in the order the Parcel constructor reads them back; a null list is written
     * as a length of -1.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.tremorList);
        dest.writeList(this.specialTestTremorList);
        dest.writeList(this.drugList);
    }

    /**
     * Each list is created empty before readList fills it, so a list that was null when written
     * comes back empty, not null; the class loaders let readList rebuild Tremor and Drug items.
     */
    protected Tremors(Parcel in) {
        this.tremorList = new ArrayList<Tremor>();
        in.readList(this.tremorList, Tremor.class.getClassLoader());
        specialTestTremorList = new ArrayList<>();
        in.readList(this.specialTestTremorList, Tremor.class.getClassLoader());
        drugList = new ArrayList<>();
        in.readList(this.drugList, Drug.class.getClassLoader());
    }

    public static final Creator<Tremors> CREATOR = new Creator<Tremors>() {
        public Tremors createFromParcel(Parcel source) {
            return new Tremors(source);
        }

        public Tremors[] newArray(int size) {
            return new Tremors[size];
        }
    };
}

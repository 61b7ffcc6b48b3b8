/*
 * Tremor response carrying normal readings, special test readings and drug records, parcelled as
 * three lists in a fixed order.
 */
package com.lanvavik.zero.common.entity.spoon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class Tremors extends BaseResponse implements Parcelable {

    @SerializedName("dataList")
    public List<Tremor> tremorList;
    @SerializedName("testDataList")
    public List<Tremor> specialTestTremorList;

    @SerializedName("dataRecord")
    public List<Drug> drugList;

    /**
     * Lets Gson build the object through a normal constructor, since the Parcel constructor is
     * protected.
     */
    public Tremors() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the three lists are written, so state inherited from BaseResponse does not travel
     * through this Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.tremorList);
        dest.writeList(this.specialTestTremorList);
        dest.writeList(this.drugList);
    }

    /**
     * Each list is created fresh before reading, so a null list written by writeList comes back
     * empty, not null. The read order must match the write order.
     */
    protected Tremors(Parcel in) {
        this.tremorList = new ArrayList<Tremor>();
        in.readList(this.tremorList, Tremor.class.getClassLoader());
        this.specialTestTremorList = new ArrayList<Tremor>();
        in.readList(this.specialTestTremorList, Tremor.class.getClassLoader());
        this.drugList = new ArrayList<Drug>();
        in.readList(this.drugList, Drug.class.getClassLoader());
    }

    public static final Parcelable.Creator<Tremors> CREATOR = new Parcelable.Creator<Tremors>() {
        @Override
        public Tremors createFromParcel(Parcel source) {
            return new Tremors(source);
        }

        @Override
        public Tremors[] newArray(int size) {
            return new Tremors[size];
        }
    };
}

/*
 * Carries one drug record between Gson and Android parcels: each JSON key in the annotations fills
 * a public field, and writeToParcel and the Parcel constructor move the same two fields in the
 * same order.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Drug implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("useDrugTime")
    public String useDrugTime;


    public Drug() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.useDrugTime);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so changing one method without
     * the other misreads every later value.
     */
    protected Drug(Parcel in) {
        this.id = in.readLong();
        this.useDrugTime = in.readString();
    }

    public static final Creator<Drug> CREATOR = new Creator<Drug>() {
        public Drug createFromParcel(Parcel source) {
            return new Drug(source);
        }

        public Drug[] newArray(int size) {
            return new Drug[size];
        }
    };
}

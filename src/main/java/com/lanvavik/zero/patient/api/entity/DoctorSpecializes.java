/*
 * Pairs a ptId with its ptLabel. Gson fills both, LiteOrm keeps them in the doctor_specializes
 * table with ptId as a key the caller assigns, and the Parcel path carries them as two strings.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table(value = "doctor_specializes")
public class DoctorSpecializes implements Parcelable {
    @PrimaryKey(AssignType.BY_MYSELF)
    @SerializedName("ptId")
    public String ptId;
    @SerializedName("ptLabel")
    public String ptLabel;

    /**
     * Kept explicitly because the Parcel constructor would otherwise hide the default constructor.
     */
    public DoctorSpecializes() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ptId, then ptLabel; the Parcel constructor reads them in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ptId);
        parcel.writeString(ptLabel);
    }

    protected DoctorSpecializes(Parcel in) {
        ptId = in.readString();
        ptLabel = in.readString();
    }

    public static final Creator<DoctorSpecializes> CREATOR = new Creator<DoctorSpecializes>() {
        @Override
        public DoctorSpecializes createFromParcel(Parcel in) {
            return new DoctorSpecializes(in);
        }

        @Override
        public DoctorSpecializes[] newArray(int size) {
            return new DoctorSpecializes[size];
        }
    };
}

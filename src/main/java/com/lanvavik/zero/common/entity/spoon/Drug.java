/*
 * A Parcelable record. writeToParcel and the Parcel constructor must handle id, useDrugTime,
 * producedAt and errorTag in the same order, because a parcel is read back by position.
 */
package com.lanvavik.zero.common.entity.spoon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One drug intake of the spoon data: when it was taken (useDrugTime), when the record was made
 * (producedAt), its local display time and the device's error tag.
 */
public class Drug implements Parcelable {
    public long id;
    public String useDrugTime;
    public long producedAt;
    /**
     * It is transient and never parceled, so a copy passed through a Parcel or through Java
     * serialization comes back with null here.
     */
    public transient String localTime;
    public int errorTag;

    public Drug() {
    }

    protected Drug(Parcel in) {
        id = in.readLong();
        useDrugTime = in.readString();
        producedAt = in.readLong();
        errorTag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(useDrugTime);
        dest.writeLong(producedAt);
        dest.writeInt(errorTag);
    }

    /**
     * Parcelable requires this static field, named CREATOR, to rebuild instances.
     */
    public static final Creator<Drug> CREATOR = new Creator<Drug>() {
        @Override
        public Drug createFromParcel(Parcel source) {
            return new Drug(source);
        }

        @Override
        public Drug[] newArray(int size) {
            return new Drug[size];
        }
    };
}

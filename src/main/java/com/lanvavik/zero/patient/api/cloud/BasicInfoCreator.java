package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CloudPatient.BasicInfo from a parcel. newArray only allocates an array of null slots.
 */
final class BasicInfoCreator implements Parcelable.Creator<CloudPatient.BasicInfo> {
    @Override
    public CloudPatient.BasicInfo createFromParcel(Parcel source) {
        return new CloudPatient.BasicInfo(source);
    }

    @Override
    public CloudPatient.BasicInfo[] newArray(int size) {
        return new CloudPatient.BasicInfo[size];
    }
}

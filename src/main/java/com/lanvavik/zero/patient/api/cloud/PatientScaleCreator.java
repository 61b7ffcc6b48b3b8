/*
 * Rebuilds PatientScale from a parcel through its protected parcel constructor; newArray returns
 * an array of null slots of the requested size.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class PatientScaleCreator implements Parcelable.Creator<PatientScale> {
    @Override
    public PatientScale createFromParcel(Parcel source) {
        return new PatientScale(source);
    }

    @Override
    public PatientScale[] newArray(int size) {
        return new PatientScale[size];
    }
}

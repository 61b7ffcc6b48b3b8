/*
 * Rebuilds Scale from a parcel through its protected constructor; newArray returns a sized array
 * of null slots.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class ScaleCreator implements Parcelable.Creator<Scale> {
    @Override
    public Scale createFromParcel(Parcel source) {
        return new Scale(source);
    }

    @Override
    public Scale[] newArray(int size) {
        return new Scale[size];
    }
}

/*
 * Rebuilds ScaleQuestions.Options from a parcel through its parcel constructor; newArray only
 * allocates an array of null slots of the given size.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class OptionsCreator implements Parcelable.Creator<ScaleQuestions.Options> {
    @Override
    public ScaleQuestions.Options createFromParcel(Parcel source) {
        return new ScaleQuestions.Options(source);
    }

    @Override
    public ScaleQuestions.Options[] newArray(int size) {
        return new ScaleQuestions.Options[size];
    }
}

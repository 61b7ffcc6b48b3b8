/*
 * Rebuilds ScaleQuestions from a parcel through its protected constructor, which also restores the
 * options list; newArray allocates null slots only.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

final class ScaleQuestionsCreator implements Parcelable.Creator<ScaleQuestions> {
    @Override
    public ScaleQuestions createFromParcel(Parcel source) {
        return new ScaleQuestions(source);
    }

    @Override
    public ScaleQuestions[] newArray(int size) {
        return new ScaleQuestions[size];
    }
}

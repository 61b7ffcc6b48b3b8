/*
 * Stores one survey as an id plus its details, kept as an unparsed JSON string. Gson fills them
 * from mhdId and medicalHistoryDetails, LiteOrm saves the survey in life_survey keyed by that id,
 * and the Parcel path carries the two strings.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 生活习惯调查表
 */
@Table(value = "life_survey")
public class LifeSurvey implements Parcelable {
    /**
     * Must be set before saving, since BY_MYSELF leaves key assignment to the caller.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @SerializedName("mhdId")
    public String surveyId;
    /**
     * Kept as text, so LiteOrm stores it in one column and any reader must parse the JSON itself.
     */
    @SerializedName("medicalHistoryDetails")
    public String surveyDetails; //json格式字符串

    public LifeSurvey() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes surveyId, then surveyDetails; the Parcel constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(surveyId);
        parcel.writeString(surveyDetails);
    }

    protected LifeSurvey(Parcel in) {
        surveyId = in.readString();
        surveyDetails = in.readString();
    }

    public static final Creator<LifeSurvey> CREATOR = new Creator<LifeSurvey>() {
        @Override
        public LifeSurvey createFromParcel(Parcel in) {
            return new LifeSurvey(in);
        }

        @Override
        public LifeSurvey[] newArray(int size) {
            return new LifeSurvey[size];
        }
    };
}

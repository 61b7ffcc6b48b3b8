/*
 * Stores a single label id both as a LiteOrm row in the "advisory_label" table and as a
 * Parcelable. The same object can therefore be persisted locally and also passed between Android
 * components.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("advisory_label")
public class AdvisoryLabel implements Parcelable {

    /**
     * BY_MYSELF means LiteOrm does not generate the key, so alId must be set before saving; the
     * same alId always addresses the same row.
     */
    @SerializedName("alId")
    @PrimaryKey(AssignType.BY_MYSELF)
    public String alId;//":"标签编号",

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alId);
    }

    public AdvisoryLabel() {
    }

    protected AdvisoryLabel(Parcel in) {
        this.alId = in.readString();
    }

    public static final Parcelable.Creator<AdvisoryLabel> CREATOR = new Parcelable.Creator<AdvisoryLabel>() {
        @Override
        public AdvisoryLabel createFromParcel(Parcel source) {
            return new AdvisoryLabel(source);
        }

        @Override
        public AdvisoryLabel[] newArray(int size) {
            return new AdvisoryLabel[size];
        }
    };
}

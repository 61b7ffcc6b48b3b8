/*
 * Chat contact read from JSON and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same ten fields in the same order, because Parcel
 * data carries no field names.
 */
package com.lanvavik.zero.common.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IMContactEntity implements Parcelable {

    public int id;
    public int patientId;
    public String accid;
    public String headUrl;
    public int sex;
    public String name;
    public String phone;
    public String lastMsg;
    /**
     * The JSON key lastMsgAt fills lastMsgTime, so renaming the field without this annotation
     * would break parsing.
     */
    @SerializedName("lastMsgAt")
    public long lastMsgTime;
    public int unReadMsg;

    /**
     * Public no-argument constructor for Gson and other callers, since the Parcel constructor is
     * protected.
     */
    public IMContactEntity() {
        //Do nothing
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding a write here and a matching read at the same position below,
     * otherwise every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.patientId);
        dest.writeString(this.accid);
        dest.writeString(this.headUrl);
        dest.writeInt(this.sex);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.lastMsg);
        dest.writeLong(this.lastMsgTime);
        dest.writeInt(this.unReadMsg);
    }

    protected IMContactEntity(Parcel in) {
        this.id = in.readInt();
        this.patientId = in.readInt();
        this.accid = in.readString();
        this.headUrl = in.readString();
        this.sex = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.lastMsg = in.readString();
        this.lastMsgTime = in.readLong();
        this.unReadMsg = in.readInt();
    }

    /**
     * Static CREATOR that Android requires to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<IMContactEntity> CREATOR = new Parcelable.Creator<IMContactEntity>() {
        @Override
        public IMContactEntity createFromParcel(Parcel source) {
            return new IMContactEntity(source);
        }

        @Override
        public IMContactEntity[] newArray(int size) {
            return new IMContactEntity[size];
        }
    };
}

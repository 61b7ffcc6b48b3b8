/*
 * Device record that can pass between Android components as a Parcel. writeToParcel and the Parcel
 * constructor are a matched pair that must handle fields in exactly the same order.
 */
package com.lanvavik.zero.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Device implements Parcelable {
    /**
     * Codes for category; the two helper methods below compare category against the first two of
     * them.
     */
    public static final int FIRST_GENERATION_SPOON = 1;
    public static final int SECOND_GENERATION_SPOON = 2;
    public static final int FOG = 3;
    public static final int SMES = 4;

    /**
     * Codes for bindStatus; nothing in this class checks that bindStatus holds one of them.
     */
    public static final int BIND_STATUS_NOBIND = 0;
    public static final int BIND_STATUS_BOUND = 1;
    public static final int BIND_STATUS_UNBIND = 2;

    public String chId;
    public String model;
    public Integer userId;
    public int bindStatus;
    public int category;
    public String name;
    public String coverUrl;
    public Long latestDataAt;
    /**
     * Starts as true only through the no-argument constructor; unparcelling replaces it with
     * whatever was written, including null.
     */
    public Boolean canLooked = true;

    public Device() {
    }

    public boolean isFirstGenerationSpoon() {
        return category == FIRST_GENERATION_SPOON;
    }

    public boolean isSecondGenerationSpoon() {
        return category == SECOND_GENERATION_SPOON;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nullable wrapper fields go through writeValue so that a null survives the trip. Moving
     * any write without moving the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chId);
        dest.writeString(this.model);
        dest.writeValue(this.userId);
        dest.writeInt(this.bindStatus);
        dest.writeInt(this.category);
        dest.writeString(this.name);
        dest.writeString(this.coverUrl);
        dest.writeValue(this.latestDataAt);
        dest.writeValue(this.canLooked);
    }

    protected Device(Parcel in) {
        this.chId = in.readString();
        this.model = in.readString();
        // The cast back to the wrapper type works because writeValue stored that same type.
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bindStatus = in.readInt();
        this.category = in.readInt();
        this.name = in.readString();
        this.coverUrl = in.readString();
        this.latestDataAt = (Long) in.readValue(Long.class.getClassLoader());
        this.canLooked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild a Device from a Parcel.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}

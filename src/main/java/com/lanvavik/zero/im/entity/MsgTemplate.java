/*
 * Message template record that can be passed between Android components as a Parcel, as
 * MsgTemplateDialog does when it reads one from its "item" argument. writeToParcel and the Parcel
 * constructor must keep exactly the same field order, because a Parcel stores values only by
 * position and not by name.
 */
package com.lanvavik.zero.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgTemplate implements Parcelable {

    public Long id;
    public Long lanvavikId;
    public int userType;
    public String content;
    public Long createdAt;
    public Long updatedAt;

    public MsgTemplate(String content){
        this.content = content;
    }

    /**
     * Each nullable Long is written as a marker byte, 0 for null or 1 followed by the long, so the
     * reader can restore null. For example, id=7 writes 1 then 7, and id=null writes only 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (lanvavikId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(lanvavikId);
        }
        dest.writeInt(userType);
        dest.writeString(content);
        if (createdAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdAt);
        }
        if (updatedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MsgTemplate() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a marker byte of 0 means the Long was
     * null and no long follows. Adding or reordering a field here without the matching change in
     * writeToParcel shifts every later read.
     */
    protected MsgTemplate(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            lanvavikId = null;
        } else {
            lanvavikId = in.readLong();
        }
        userType = in.readInt();
        content = in.readString();
        if (in.readByte() == 0) {
            createdAt = null;
        } else {
            createdAt = in.readLong();
        }
        if (in.readByte() == 0) {
            updatedAt = null;
        } else {
            updatedAt = in.readLong();
        }
    }

    /**
     * Used by the Parcelable mechanism to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<MsgTemplate> CREATOR = new Creator<MsgTemplate>() {
        @Override
        public MsgTemplate createFromParcel(Parcel source) {
            return new MsgTemplate(source);
        }

        @Override
        public MsgTemplate[] newArray(int size) {
            return new MsgTemplate[size];
        }
    };

}

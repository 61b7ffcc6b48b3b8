/*
 * Parcelable summary of one message category, filled by Gson from JSON keys such as categoryType
 * and iconUrl and passed between Android components through a Parcel. The Parcel constructor must
 * read fields in exactly the sequence writeToParcel writes them.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageCategory implements Parcelable {
    @SerializedName("categoryType")
    public int type;
    @SerializedName("content")
    public String content;
    @SerializedName("title")
    public String title;
    @SerializedName("createdAt")
    public long time;
    @SerializedName("iconUrl")
    public String url;
    @SerializedName("unreadCount")
    public int unreadCount;

    public MessageCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The written sequence is type, unreadCount, title, content, time, url, which differs from
        // the declaration order; the Parcel constructor mirrors this sequence, so reorder both
        // together.
        dest.writeInt(this.type);
        dest.writeInt(this.unreadCount);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.time);
        dest.writeString(this.url);
    }

    protected MessageCategory(Parcel in) {
        this.type = in.readInt();
        this.unreadCount = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.time = in.readLong();
        this.url = in.readString();
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MessageCategory> CREATOR = new Creator<MessageCategory>() {
        @Override
        public MessageCategory createFromParcel(Parcel source) {
            return new MessageCategory(source);
        }

        @Override
        public MessageCategory[] newArray(int size) {
            return new MessageCategory[size];
        }
    };
}

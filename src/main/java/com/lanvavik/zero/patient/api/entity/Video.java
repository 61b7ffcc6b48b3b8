/*
 * Holds one video entry read from JSON and passed between Android components as a Parcelable. Gson
 * fills the fields by their annotated keys. writeToParcel and the Parcel constructor copy the same
 * eleven fields in one fixed order, so the CREATOR can rebuild an equal object.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Video implements Parcelable {
    /**
     * Has no annotation, so Gson reads it from the key "id".
     */
    public int id;
    @SerializedName("description")
    public String content;
    @SerializedName("title")
    public String title;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;
    /**
     * The "createdAt" value is kept as a long exactly as given; no unit conversion happens here.
     */
    @SerializedName("createdAt")
    public long time;
    @SerializedName("h5Url")
    public String url;
    @SerializedName("category")
    public int category;
    @SerializedName("author")
    public String author;
    @SerializedName("playCount")
    public int playCount;
    @SerializedName("starCount")
    public int starCount;
    @SerializedName("thumbsUpCount")
    public int thumbsUpCount;

    /**
     * No-argument constructor for building a Video by hand; Gson can also use it when parsing.
     */
    public Video() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.thumbnailUrl);
        dest.writeLong(this.time);
        dest.writeString(this.url);
        dest.writeInt(this.category);
        dest.writeString(this.author);
        dest.writeInt(this.playCount);
        dest.writeInt(this.starCount);
        dest.writeInt(this.thumbsUpCount);
    }

    protected Video(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.title = in.readString();
        this.thumbnailUrl = in.readString();
        this.time = in.readLong();
        this.url = in.readString();
        this.category = in.readInt();
        this.author = in.readString();
        this.playCount = in.readInt();
        this.starCount = in.readInt();
        this.thumbsUpCount = in.readInt();
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}

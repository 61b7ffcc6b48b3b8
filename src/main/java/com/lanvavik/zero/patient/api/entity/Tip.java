/*
 * Reminder item parsed by Gson and made Parcelable, with id, category and switch state as ints and
 * title and content as strings. The JSON key switch maps to the field toggle because switch is a
 * Java keyword.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 提醒项目
 */
public class Tip implements Parcelable {

    /**
     * ID
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * 类别
     */
    @Expose
    @SerializedName("category")
    public int category;

    /**
     * 标题
     */
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * 内容
     */
    @Expose
    @SerializedName("content")
    public String content;

    /**
     * 开关
     */
    @Expose
    @SerializedName("switch")
    public int toggle;

    public Tip() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is id, category, title, content, toggle; the Parcel constructor reads in
        // the same sequence, and swapping two ints would go unnoticed yet swap their values.
        dest.writeInt(this.id);
        dest.writeInt(this.category);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.toggle);
    }

    protected Tip(Parcel in) {
        this.id = in.readInt();
        this.category = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.toggle = in.readInt();
    }

    /**
     * Android uses this to rebuild Tip objects and arrays from a Parcel.
     */
    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel source) {
            return new Tip(source);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}

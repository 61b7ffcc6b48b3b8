/*
 * Carries one expert's profile, as listed under resultList by ExpertsList, and makes it
 * Parcelable. Every field is a string, including id and age. It is not a LiteOrm table and has no
 * alternate JSON keys, so each field fills only from the key in its SerializedName. writeToParcel
 * and the Parcel constructor handle the fourteen strings in one fixed order.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Description:业务专家
 */
public class Experts implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("doctorName")
    public String doctorName;
    @SerializedName("hospital")
    public String hospital;
    @SerializedName("department")
    public String department;
    /**
     * Kept as raw strings; the three post fields are parceled in the order postlc, postxz,
     * postkyjx.
     */
    @SerializedName("postlc")
    public String postlc;
    @SerializedName("postxz")
    public String postxz;
    @SerializedName("postkyjx")
    public String postkyjx;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("sex")
    public String sex;
    @SerializedName("age")
    public String age;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("clinicReferral")
    public String clinicReferral;
    @SerializedName("backgroundinfo")
    public String backgroundinfo;

    /**
     * Kept explicitly because the Parcel constructor would otherwise hide the default constructor.
     */
    public Experts() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fourteen strings in declaration order; a null field is written as null and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(doctorName);
        parcel.writeString(hospital);
        parcel.writeString(department);
        parcel.writeString(postlc);
        parcel.writeString(postxz);
        parcel.writeString(postkyjx);
        parcel.writeString(phone);
        parcel.writeString(email);
        parcel.writeString(sex);
        parcel.writeString(age);
        parcel.writeString(imgUrl);
        parcel.writeString(clinicReferral);
        parcel.writeString(backgroundinfo);
    }

    /**
     * Reads back in write order; since every value is a string, swapping two lines would silently
     * put one field's value into another.
     */
    protected Experts(Parcel in) {
        id = in.readString();
        doctorName = in.readString();
        hospital = in.readString();
        department = in.readString();
        postlc = in.readString();
        postxz = in.readString();
        postkyjx = in.readString();
        phone = in.readString();
        email = in.readString();
        sex = in.readString();
        age = in.readString();
        imgUrl = in.readString();
        clinicReferral = in.readString();
        backgroundinfo = in.readString();
    }

    /**
     * Public static CREATOR that Android requires to rebuild Experts instances and arrays from a
     * Parcel.
     */
    public static final Creator<Experts> CREATOR = new Creator<Experts>() {
        @Override
        public Experts createFromParcel(Parcel in) {
            return new Experts(in);
        }

        @Override
        public Experts[] newArray(int size) {
            return new Experts[size];
        }
    };
}

/*
 * Carries one doctor schedule slot as Gson reads it from JSON, and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens all nineteen string fields in a fixed order,
 * and the protected Parcel constructor reads them back in that same order. CREATOR links the
 * constructor to the framework. Every field is a String, so times, durations and status codes stay
 * as text and any parsing is left to callers.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AVSchedule implements Parcelable{
    @SerializedName("doctorid")
    public String doctorid;
    @SerializedName("doctorName")
    public String doctorName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("hospitalName")
    public String hospitalName;
    @SerializedName("positionName")
    public String positionName;
    @SerializedName("xzName")
    public String xzName;
    @SerializedName("kyjxName")
    public String kyjxName;
    @SerializedName("departmentName")
    public String departmentName;
    @SerializedName("vdrid")
    public String vdrid;//":"编号",
    @SerializedName("duration")
    public String duration;//":"持续时间",
    /**
     * Kept as raw text, so compare it as a string: a value like "00" would lose its leading zero
     * if turned into a number.
     */
    @SerializedName("rstatus")
    public String rstatus;//":"00已排班01已预约02已应约03已爽约04已过期",
    @SerializedName("actualTime")
    public String actualTime;
    @SerializedName("vdWeek")
    public String vdWeek;//":"星期",
    @SerializedName("vdStartTime")
    public String vdStartTime;//":"问诊开始时间",
    @SerializedName("remark")
    public String remark;//":"提前提示时间",
    @SerializedName("vdDate")
    public String vdDate;//":"问诊日期",
    @SerializedName("doctorAccid")
    public String doctorAccid;
    @SerializedName("serviceTime")
    public String serviceTime;//": "服务时间",

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor must read the same fields in
        // the same sequence, or every later value lands in the wrong field. A new field has to go
        // at the same position in both methods.
        dest.writeString(this.doctorid);
        dest.writeString(this.doctorName);
        dest.writeString(this.phone);
        dest.writeString(this.imgUrl);
        dest.writeString(this.hospitalName);
        dest.writeString(this.positionName);
        dest.writeString(this.xzName);
        dest.writeString(this.kyjxName);
        dest.writeString(this.departmentName);
        dest.writeString(this.vdrid);
        dest.writeString(this.duration);
        dest.writeString(this.rstatus);
        dest.writeString(this.actualTime);
        dest.writeString(this.vdWeek);
        dest.writeString(this.vdStartTime);
        dest.writeString(this.remark);
        dest.writeString(this.vdDate);
        dest.writeString(this.doctorAccid);
        dest.writeString(this.serviceTime);
    }

    public AVSchedule() {
    }

    protected AVSchedule(Parcel in) {
        // Reads follow writeToParcel exactly. readString gives back null where a null was written,
        // so unset fields stay null after the round trip.
        this.doctorid = in.readString();
        this.doctorName = in.readString();
        this.phone = in.readString();
        this.imgUrl = in.readString();
        this.hospitalName = in.readString();
        this.positionName = in.readString();
        this.xzName = in.readString();
        this.kyjxName = in.readString();
        this.departmentName = in.readString();
        this.vdrid = in.readString();
        this.duration = in.readString();
        this.rstatus = in.readString();
        this.actualTime = in.readString();
        this.vdWeek = in.readString();
        this.vdStartTime = in.readString();
        this.remark = in.readString();
        this.vdDate = in.readString();
        this.doctorAccid = in.readString();
        this.serviceTime = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls for typed array reads.
     */
    public static final Creator<AVSchedule> CREATOR = new Creator<AVSchedule>() {
        @Override
        public AVSchedule createFromParcel(Parcel source) {
            return new AVSchedule(source);
        }

        @Override
        public AVSchedule[] newArray(int size) {
            return new AVSchedule[size];
        }
    };
}

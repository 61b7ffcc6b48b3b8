/*
 * Carries a service order's details as parsed by Gson, where most Java names differ from their
 * JSON keys, and makes them Parcelable for passing between Android components. writeToParcel and
 * the protected Parcel constructor share one field order that departs from declaration order near
 * the end: orderNumber, isComplain, then complainTime. orderStatus is the only int among seventeen
 * fields, so both the order and the types must stay paired.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Diagnosis implements Parcelable {
    @SerializedName("doctorId")
    public String doctorId;//":"医生编号",
    @SerializedName("serviceId")
    public String serviceId;//":"服务编号",
    @SerializedName("serviceContent")
    public String content;//":"服务内容",
    @SerializedName("servicePrice")
    public String fee;//":"服务价格",
    @SerializedName("serviceUnit")
    public String feeUint;//":"服务单位",
    @SerializedName("accountNumber")
    public String account;//":"账户号码",
    @SerializedName("userName")
    public String userName;//":"用户名称",
    @SerializedName("serviceTime")
    public String time;//":"服务时间",
    @SerializedName("serviceAddr")
    public String address;//":"服务地址",
    @SerializedName("remark")
    public String remark;//":"备注",
    @SerializedName("estimate")
    public String rating;//":"是否评价",
    @SerializedName("isService")
    public String isService;//":"是否服务",
    /**
     * Stored as an int, so the incoming value must parse as a number. Other status-like fields,
     * such as rating and isService, stay strings.
     */
    @SerializedName("orderState")
    public int orderStatus;//":"订单状态",
    @SerializedName("complainTime")
    public String complainTime;//":"申诉时间",
    @SerializedName("orderNumber")
    public String orderNumber;//":"订单编号",
    @SerializedName("isComplain")
    public String isComplain;//":"是否申诉",
    @SerializedName("complainInfo")
    public String complainInfo;//":"申诉内容"

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position matters, not name: complainTime is written after orderNumber and isComplain
        // even though it is declared before them. The constructor reads it at the same slot.
        dest.writeString(this.doctorId);
        dest.writeString(this.serviceId);
        dest.writeString(this.content);
        dest.writeString(this.fee);
        dest.writeString(this.feeUint);
        dest.writeString(this.account);
        dest.writeString(this.userName);
        dest.writeString(this.time);
        dest.writeString(this.address);
        dest.writeString(this.remark);
        dest.writeString(this.rating);
        dest.writeString(this.isService);
        // The single writeInt. Its partner readInt must stay at the same slot, or the surrounding
        // strings are misread.
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderNumber);
        dest.writeString(this.isComplain);
        dest.writeString(this.complainTime);
        dest.writeString(this.complainInfo);
    }

    public Diagnosis() {
    }

    protected Diagnosis(Parcel in) {
        this.doctorId = in.readString();
        this.serviceId = in.readString();
        this.content = in.readString();
        this.fee = in.readString();
        this.feeUint = in.readString();
        this.account = in.readString();
        this.userName = in.readString();
        this.time = in.readString();
        this.address = in.readString();
        this.remark = in.readString();
        this.rating = in.readString();
        this.isService = in.readString();
        this.orderStatus = in.readInt();
        this.orderNumber = in.readString();
        this.isComplain = in.readString();
        this.complainTime = in.readString();
        this.complainInfo = in.readString();
    }

    /**
     * Static hook Android uses to recreate a Diagnosis; newArray returns an array filled with
     * nulls.
     */
    public static final Creator<Diagnosis> CREATOR = new Creator<Diagnosis>() {
        @Override
        public Diagnosis createFromParcel(Parcel source) {
            return new Diagnosis(source);
        }

        @Override
        public Diagnosis[] newArray(int size) {
            return new Diagnosis[size];
        }
    };
}

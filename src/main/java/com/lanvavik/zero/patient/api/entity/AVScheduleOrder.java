/*
 * Describes the order behind a schedule booking, parsed by Gson on top of the shared BaseResponse
 * fields, and passes it between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor handle the thirteen fields declared here in one matching order.
 * Values inherited from BaseResponse are not written to the parcel, so a copy rebuilt through
 * CREATOR carries only this class's own values.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class AVScheduleOrder extends BaseResponse implements Parcelable{

    /**
     * The public no-argument constructor lets Gson and callers create an empty order.
     */
    public AVScheduleOrder() {
    }

    @SerializedName("orderDateTime")
    public String orderDateTime;//":"订单时间",
    @SerializedName("commodityName")
    public String commodityName;//":"订单名称,对应咨询内容",
    @SerializedName("commodityType")
    public String commodityType;//":"订单类型",
    @SerializedName("payWay")
    public String payWay;//":"支付方式",
    /**
     * The amount stays as text exactly as sent, so any arithmetic needs an explicit parse by the
     * caller.
     */
    @SerializedName("orderMoney")
    public String orderMoney;//":"支付金额",
    @SerializedName("orderNumber")
    public String orderNumber;//":"订单号",
    @SerializedName("createTime")
    public String createTime;//":"创建时间"
    @SerializedName("paystate")
    public String paystate;// 支付状态
    @SerializedName("doctorName")
    public String doctorName;//医生姓名
    @SerializedName("doctorid")
    public String doctorid;//医生id
    @SerializedName("duration")
    public String duration;//预约时长
    @SerializedName("vdDate")
    public String vdDate;//预约时间
    @SerializedName("accountNumber")
    public String accountNumber;// 医生账号


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this class's fields go into the parcel, and the sequence must match the
        // constructor's reads one for one.
        dest.writeString(this.orderDateTime);
        dest.writeString(this.commodityName);
        dest.writeString(this.commodityType);
        dest.writeString(this.payWay);
        dest.writeString(this.orderMoney);
        dest.writeString(this.orderNumber);
        dest.writeString(this.createTime);
        dest.writeString(this.paystate);
        dest.writeString(this.doctorName);
        dest.writeString(this.doctorid);
        dest.writeString(this.duration);
        dest.writeString(this.vdDate);
        dest.writeString(this.accountNumber);
    }

    protected AVScheduleOrder(Parcel in) {
        // Same order as writeToParcel; putting a read anywhere but its matching position shifts
        // every later field.
        this.orderDateTime = in.readString();
        this.commodityName = in.readString();
        this.commodityType = in.readString();
        this.payWay = in.readString();
        this.orderMoney = in.readString();
        this.orderNumber = in.readString();
        this.createTime = in.readString();
        this.paystate = in.readString();
        this.doctorName = in.readString();
        this.doctorid = in.readString();
        this.duration = in.readString();
        this.vdDate = in.readString();
        this.accountNumber = in.readString();
    }

    /**
     * Static entry point the framework uses to recreate orders from a Parcel.
     */
    public static final Creator<AVScheduleOrder> CREATOR = new Creator<AVScheduleOrder>() {
        @Override
        public AVScheduleOrder createFromParcel(Parcel source) {
            return new AVScheduleOrder(source);
        }

        @Override
        public AVScheduleOrder[] newArray(int size) {
            return new AVScheduleOrder[size];
        }
    };
}

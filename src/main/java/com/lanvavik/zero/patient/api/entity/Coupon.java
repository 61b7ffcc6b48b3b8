/*
 * Describes a coupon as Gson reads it and lets it be passed between Android components as a
 * Parcelable. Unlike most entities here, it mixes int, double and String fields. writeToParcel and
 * the protected Parcel constructor must therefore agree on both the order and the type of each
 * value.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 基本描述：优惠券简述
 */
public class Coupon implements Parcelable{
    @SerializedName("couponId")
    public int couponId;
    @SerializedName("validCode")
    public String validCode;
    @SerializedName("serviceType")
    public int serviceType;
    @SerializedName("ruleType")
    public int ruleType;
    /**
     * Money values are doubles, so amounts such as 0.1 are binary approximations; compare them
     * with a tolerance rather than ==.
     */
    @SerializedName("startOrderMoney")
    public double startOrderMoney;
    @SerializedName("startDate")
    public String startDate;
    @SerializedName("endDate")
    public String endDate;
    @SerializedName("planMoney")
    public double planMoney;
    @SerializedName("status")
    public int status;
    @SerializedName("orderNumber")
    public String orderNumber;
    @SerializedName("nameDesc")
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeInt, writeDouble or writeString here pairs with the read of the same type at
        // the same position in the constructor. Writing a double where an int is read corrupts
        // every value after it.
        dest.writeInt(this.couponId);
        dest.writeString(this.validCode);
        dest.writeInt(this.serviceType);
        dest.writeInt(this.ruleType);
        dest.writeDouble(this.startOrderMoney);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeDouble(this.planMoney);
        dest.writeInt(this.status);
        dest.writeString(this.orderNumber);
        dest.writeString(this.name);
    }

    public Coupon() {
    }

    protected Coupon(Parcel in) {
        this.couponId = in.readInt();
        this.validCode = in.readString();
        this.serviceType = in.readInt();
        this.ruleType = in.readInt();
        this.startOrderMoney = in.readDouble();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.planMoney = in.readDouble();
        this.status = in.readInt();
        this.orderNumber = in.readString();
        this.name = in.readString();
    }

    /**
     * Framework hook that rebuilds coupons from a Parcel through the protected constructor.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}

/*
 * Order record that adds creation time and payment state to the fields inherited from Subject and
 * makes the whole set Parcelable. Because Subject is not Parcelable, writeToParcel and the Parcel
 * constructor copy the six inherited strings themselves.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Order extends Subject implements Parcelable {
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("paystate")
    public String paystate;

    public Order() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings go out in this fixed sequence, own fields first and Subject's after; the
        // Parcel constructor reads the same sequence, and UnionOrder appends its own fields behind
        // it.
        dest.writeString(this.createTime);
        dest.writeString(this.paystate);
        dest.writeString(this.orderDateTime);
        dest.writeString(this.commodityName);
        dest.writeString(this.commodityType);
        dest.writeString(this.payWay);
        dest.writeString(this.orderMoney);
        dest.writeString(this.orderNumber);
    }

    protected Order(Parcel in) {
        this.createTime = in.readString();
        this.paystate = in.readString();
        this.orderDateTime = in.readString();
        this.commodityName = in.readString();
        this.commodityType = in.readString();
        this.payWay = in.readString();
        this.orderMoney = in.readString();
        this.orderNumber = in.readString();
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}

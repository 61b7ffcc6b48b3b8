/*
 * Order subtype that adds status and type read from JSON. It passes through a Parcel by letting
 * Order write and read its own part first, then handling eight more inherited string fields.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.Ignore;

public class WalletOrder extends Order {
    @SerializedName("status")
    @Ignore
    public int status;
    @SerializedName("type")
    @Ignore
    public String type;

    public WalletOrder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must run first because the Parcel constructor calls super(in) before
        // its own reads. The eight strings that follow must keep this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.createTime);
        dest.writeString(this.paystate);
        dest.writeString(this.orderDateTime);
        dest.writeString(this.commodityName);
        dest.writeString(this.commodityType);
        dest.writeString(this.payWay);
        dest.writeString(this.orderMoney);
        dest.writeString(this.orderNumber);
    }

    protected WalletOrder(Parcel in) {
        super(in);
        this.createTime = in.readString();
        this.paystate = in.readString();
        this.orderDateTime = in.readString();
        this.commodityName = in.readString();
        this.commodityType = in.readString();
        this.payWay = in.readString();
        this.orderMoney = in.readString();
        this.orderNumber = in.readString();
    }

    public static final Parcelable.Creator<WalletOrder> CREATOR = new Parcelable.Creator<WalletOrder>() {
        @Override
        public WalletOrder createFromParcel(Parcel source) {
            return new WalletOrder(source);
        }

        @Override
        public WalletOrder[] newArray(int size) {
            return new WalletOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

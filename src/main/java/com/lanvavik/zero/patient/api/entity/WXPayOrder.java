/*
 * Carries payment order fields read by Gson from snake_case keys and moves them between Android
 * components as a Parcelable. Besides its own eleven string fields, it parcels six inherited order
 * fields, orderDateTime through orderNumber, writing them directly instead of through a superclass
 * call. writeToParcel and the Parcel constructor must list all seventeen strings in the same
 * order.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WXPayOrder extends Subject implements Parcelable {
    @SerializedName("result_code")
    public String result_code;
    @SerializedName("out_trade_no")
    public String out_trade_no;
    @SerializedName("mch_id")
    public String mch_id;
    @SerializedName("prepay_id")
    public String prepay_id;
    @SerializedName("return_msg")
    public String return_msg;
    @SerializedName("appid")
    public String appid;
    @SerializedName("nonce_str")
    public String nonce_str;
    @SerializedName("return_code")
    public String return_code;
    @SerializedName("trade_type")
    public String trade_type;
    @SerializedName("sign")
    public String sign;
    /**
     * Kept as a string, exactly as the JSON gives it.
     */
    @SerializedName("timestamp")
    public String timestamp;

    public WXPayOrder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result_code);
        dest.writeString(this.out_trade_no);
        dest.writeString(this.mch_id);
        dest.writeString(this.prepay_id);
        dest.writeString(this.return_msg);
        dest.writeString(this.appid);
        dest.writeString(this.nonce_str);
        dest.writeString(this.return_code);
        dest.writeString(this.trade_type);
        dest.writeString(this.sign);
        dest.writeString(this.timestamp);
        dest.writeString(this.orderDateTime);
        dest.writeString(this.commodityName);
        dest.writeString(this.commodityType);
        dest.writeString(this.payWay);
        dest.writeString(this.orderMoney);
        dest.writeString(this.orderNumber);
    }

    protected WXPayOrder(Parcel in) {
        this.result_code = in.readString();
        this.out_trade_no = in.readString();
        this.mch_id = in.readString();
        this.prepay_id = in.readString();
        this.return_msg = in.readString();
        this.appid = in.readString();
        this.nonce_str = in.readString();
        this.return_code = in.readString();
        this.trade_type = in.readString();
        this.sign = in.readString();
        this.timestamp = in.readString();

        // From here on the reads fill the inherited fields, matching the second block written in
        // writeToParcel.
        this.orderDateTime = in.readString();
        this.commodityName = in.readString();
        this.commodityType = in.readString();
        this.payWay = in.readString();
        this.orderMoney = in.readString();
        this.orderNumber = in.readString();
    }

    /**
     * Android looks up this static field to rebuild a WXPayOrder from a Parcel; newArray sizes
     * arrays for typed array reads.
     */
    public static final Parcelable.Creator<WXPayOrder> CREATOR = new Parcelable.Creator<WXPayOrder>() {
        @Override
        public WXPayOrder createFromParcel(Parcel source) {
            return new WXPayOrder(source);
        }

        @Override
        public WXPayOrder[] newArray(int size) {
            return new WXPayOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

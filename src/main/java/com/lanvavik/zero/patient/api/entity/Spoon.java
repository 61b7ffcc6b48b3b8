/*
 * Device record returned by the server with thirteen values, all parsed by Gson as strings,
 * including the version, state and time fields. It is Parcelable so it can be passed between
 * Android components, and only the thirteen fields declared here go into the Parcel, not anything
 * inherited from BaseResponse.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class Spoon extends BaseResponse implements Parcelable {

    /**
     * 用户ID
     */
    @SerializedName("userid")
    public String userid;

    /**
     * 设备编码
     */
    @SerializedName("cpuid")
    public String cpuid;

    /**
     * 当前版本
     */
    @SerializedName("curver")
    public String curver;

    /**
     * 当前类型
     */
    @SerializedName("curmodel")
    public String curmodel;

    /**
     * 当前硬件的版本
     */
    @SerializedName("curhwver")
    public String curhwver;

    /**
     * 第一张图片版本号
     */
    @SerializedName("img0ver")
    public String img0ver;

    /**
     * 第二张图片版本号
     */
    @SerializedName("img1ver")
    public String img1ver;

    /**
     * 配对状态
     */
    @SerializedName("state")
    public String state;

    /**
     * Occupies the ninth slot in the Parcel sequence, after state and before startTime.
     */
    @SerializedName("reserved")
    public String reserved;

    /**
     * 套餐开始时间
     */
    @SerializedName("sCreateTime")
    public String startTime;

    /**
     * 套餐结束时间
     */
    @SerializedName("endTime")
    public String endTime;

    /**
     * 是否是vip
     */
    @SerializedName("isvip")
    public String cputag;

    /**
     * 绑定时间
     */
    @SerializedName("bindTime")
    public String bindTime;

    /**
     * No-argument constructor used by Gson and by code that builds a Spoon by hand.
     */
    public Spoon() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is fixed, userid through bindTime, one string each; the Parcel
        // constructor reads the same thirteen in the same sequence, so a new field must be added
        // at the same position in both.
        dest.writeString(this.userid);
        dest.writeString(this.cpuid);
        dest.writeString(this.curver);
        dest.writeString(this.curmodel);
        dest.writeString(this.curhwver);
        dest.writeString(this.img0ver);
        dest.writeString(this.img1ver);
        dest.writeString(this.state);
        dest.writeString(this.reserved);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        // cputag is filled from the JSON key isvip.
        dest.writeString(this.cputag);
        dest.writeString(this.bindTime);
    }

    /**
     * Rebuilds only the parcelled strings; anything inherited from BaseResponse is not restored
     * here.
     */
    protected Spoon(Parcel in) {
        this.userid = in.readString();
        this.cpuid = in.readString();
        this.curver = in.readString();
        this.curmodel = in.readString();
        this.curhwver = in.readString();
        this.img0ver = in.readString();
        this.img1ver = in.readString();
        this.state = in.readString();
        this.reserved = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.cputag = in.readString();
        this.bindTime = in.readString();
    }

    public static final Creator<Spoon> CREATOR = new Creator<Spoon>() {
        @Override
        public Spoon createFromParcel(Parcel source) {
            return new Spoon(source);
        }

        @Override
        public Spoon[] newArray(int size) {
            return new Spoon[size];
        }
    };
}

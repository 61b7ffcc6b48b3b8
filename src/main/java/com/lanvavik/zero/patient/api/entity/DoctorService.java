/*
 * Describes one service a doctor offers. Gson fills it from the servicelist entries that Doctor
 * maps, LiteOrm stores it in the doctor_service table, and it is Parcelable so a Doctor's service
 * list can be parceled with it. The table key is sisId, not serviceId, and the caller must supply
 * it. writeToParcel and the Parcel constructor must keep the same field order and types.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 医生可提供服务列表
 */
@Table(value = "doctor_service")
public class DoctorService implements Parcelable {
    /**服务ID*/
    @SerializedName("serviceId")
    public String serviceId;
    /**服务价格*/
    @SerializedName("servicePrice")
    public String servicePrice;
    /**服务内容*/
    @SerializedName("serviceContent")
    public String serviceContent;
    /**服务标签*/
    @SerializedName("serviceLabel")
    public String serviceLabel;
    /**服务图片*/
    @SerializedName("audImgUrl")
    public String audImgUrl;
    /**服务再用图片*/
    @SerializedName("audONImgUrl")
    public String audONImgUrl;
    /**服务是否已购买*/
    @SerializedName("isBuy")
    public String isBuy;
    /**服务配置ID*/
    @PrimaryKey(AssignType.BY_MYSELF)
    @SerializedName("sisId")
    public String sisId;
    /**服务地址*/
    @SerializedName("serviceAddr")
    public String serviceAddr;
    /**服务单位 元/次*/
    @SerializedName("serviceUnit")
    public String serviceUnit;
    /**
     * Stored and parceled as the raw string from the JSON.
     */
    @SerializedName("isLock")
    public String isLock;
    /**服务是否适用*/
    @SerializedName("isOperate")
    @Ignore
    public String isOperate;
    /**服务次序*/
    @SerializedName("orderNumber")
    @Ignore
    public String orderNumber;
    /**
     * Primitive int, so it is 0 when missing from the JSON; the only non-string field, and it is
     * parceled last.
     */
    @SerializedName("minServiceTime")
    public int minServiceTime;

    /**
     * Explicit no-arg constructor, needed because the Parcel constructor would otherwise be the
     * only one.
     */
    public DoctorService() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(serviceId);
        parcel.writeString(servicePrice);
        parcel.writeString(serviceContent);
        parcel.writeString(serviceLabel);
        parcel.writeString(audImgUrl);
        parcel.writeString(audONImgUrl);
        parcel.writeString(isBuy);
        parcel.writeString(sisId);
        parcel.writeString(serviceAddr);
        parcel.writeString(serviceUnit);
        parcel.writeString(isLock);
        // isOperate and orderNumber are @Ignore for LiteOrm, so rows loaded from the table lack
        // them, but a parceled copy keeps them.
        parcel.writeString(isOperate);
        parcel.writeString(orderNumber);
        parcel.writeInt(minServiceTime);
    }

    /**
     * Must read in the order writeToParcel writes: thirteen strings, then one int.
     */
    protected DoctorService(Parcel in) {
        serviceId = in.readString();
        servicePrice = in.readString();
        serviceContent = in.readString();
        serviceLabel = in.readString();
        audImgUrl = in.readString();
        audONImgUrl = in.readString();
        isBuy = in.readString();
        sisId = in.readString();
        serviceAddr = in.readString();
        serviceUnit = in.readString();
        isLock = in.readString();
        isOperate = in.readString();
        orderNumber = in.readString();
        minServiceTime = in.readInt();
    }

    /**
     * Used by Doctor's createTypedArrayList to rebuild each service; Android requires this public
     * static field.
     */
    public static final Creator<DoctorService> CREATOR = new Creator<DoctorService>() {
        @Override
        public DoctorService createFromParcel(Parcel in) {
            return new DoctorService(in);
        }

        @Override
        public DoctorService[] newArray(int size) {
            return new DoctorService[size];
        }
    };
}

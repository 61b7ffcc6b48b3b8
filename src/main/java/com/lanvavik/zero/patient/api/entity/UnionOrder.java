/*
 * Order extended with a type string, an int status and a tn string, parcelled by appending them
 * after Order's eight strings.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class UnionOrder extends Order {

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public int status;

    @SerializedName("tn")
    public String tn;

    public UnionOrder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must go first because the Parcel constructor calls super(in) before
        // reading type, status and tn.
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.tn);
    }

    protected UnionOrder(Parcel in) {
        super(in);
        this.type = in.readString();
        this.status = in.readInt();
        this.tn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * UnionOrder needs its own CREATOR, because Order.CREATOR would build a plain Order and stop
     * reading after the inherited strings.
     */
    public static final Creator<UnionOrder> CREATOR = new Creator<UnionOrder>() {
        @Override
        public UnionOrder createFromParcel(Parcel source) {
            return new UnionOrder(source);
        }

        @Override
        public UnionOrder[] newArray(int size) {
            return new UnionOrder[size];
        }
    };
}

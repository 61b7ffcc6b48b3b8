/*
 * Carries an assessment result that Gson parses and that is passed around as a Parcelable. Its
 * eight string fields go into the parcel in an order of their own, name first and imageUrl last,
 * which differs from declaration order. Inherited BaseResponse values are not included in the
 * parcel.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;

public class AssessScore extends BaseResponse implements Parcelable {

    @SerializedName("audImgUrl")
    public String imageUrl;//":"图片地址",
    @SerializedName("score")
    public String score;//":"得分",
    @SerializedName("date")
    public String date;//":"评估时间",
    @SerializedName("patientName")
    public String name;//":"姓名",
    @SerializedName("sex")
    public String sex;//":"性别",
    /**
     * Accepts either "age" or "uage" from the server; output always uses "age".
     */
    @SerializedName(value = "age", alternate = "uage")
    public String age;//":"年龄"
    @SerializedName("city")
    public String city;//":"城市"
    @SerializedName("result")
    public String result;//":"评估结果"

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order here is name, sex, age, city, result, date, score, imageUrl. The
        // constructor must keep exactly this sequence, however the fields are declared above.
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.city);
        dest.writeString(this.result);
        dest.writeString(this.date);
        dest.writeString(this.score);
        dest.writeString(this.imageUrl);
    }

    public AssessScore() {
    }

    protected AssessScore(Parcel in) {
        this.name = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.city = in.readString();
        this.result = in.readString();
        this.date = in.readString();
        this.score = in.readString();
        this.imageUrl = in.readString();

    }

    public static final Creator<AssessScore> CREATOR = new Creator<AssessScore>() {
        @Override
        public AssessScore createFromParcel(Parcel source) {
            return new AssessScore(source);
        }

        @Override
        public AssessScore[] newArray(int size) {
            return new AssessScore[size];
        }
    };
}

/*
 * Models an article that Gson can read from two JSON shapes, because id, title and content each
 * accept an alternate key. It is also Parcelable for passing between Android components.
 * writeToParcel and the protected Parcel constructor move the twelve string fields in the same
 * fixed order, and CREATOR ties the constructor to the framework.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Article implements Parcelable {
    //doctorId：平台医生编号,
    //doctorName：平台医生名称,
    //articleId：文章编号,
    //articleTitle：文章标题,
    //articleContent：文章内容,
    //imgUrl：图片地址,
    //atypId：文章类型编号,
    //articleLabel：文章标签编号,
    //lookNum：查阅量,
    //likeNum：点赞量,
    //doctorImg：医生头像,
    //isPublish：是否有数据',

    @SerializedName("doctorId")
    public String doctorId;

    @SerializedName("doctorName")
    public String doctorName;

    /**
     * Gson fills this from "articleId" or else from "id"; if a payload carries both, the one read
     * last wins. Serializing always writes "articleId".
     */
    @SerializedName(value = "articleId",alternate = "id")
    public String articleId;

    /**
     * Uses the same alternate scheme as articleId: "title" is accepted on input, and
     * "articleTitle" is written on output.
     */
    @SerializedName(value = "articleTitle",alternate = "title")
    public String articleTitle;

    @SerializedName(value = "articleContent", alternate = "content")
    public String articleContent;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("atypId")
    public String atypId;

    @SerializedName("articleLabel")
    public String articleLabel;

    /**
     * Counts arrive and stay as strings, so incrementing lookNum or likeNum requires parsing
     * first.
     */
    @SerializedName("lookNum")
    public String lookNum;

    @SerializedName("likeNum")
    public String likeNum;

    @SerializedName("doctorImg")
    public String doctorImg;

    @SerializedName("isPublish")
    public String isPublish;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must mirror the Parcel constructor exactly, because the stream has no
        // field names, only positions.
        dest.writeString(this.doctorId);
        dest.writeString(this.doctorName);
        dest.writeString(this.articleId);
        dest.writeString(this.articleTitle);
        dest.writeString(this.articleContent);
        dest.writeString(this.imgUrl);
        dest.writeString(this.atypId);
        dest.writeString(this.articleLabel);
        dest.writeString(this.lookNum);
        dest.writeString(this.likeNum);
        dest.writeString(this.doctorImg);
        dest.writeString(this.isPublish);
    }

    public Article() {
    }

    protected Article(Parcel in) {
        this.doctorId = in.readString();
        this.doctorName = in.readString();
        this.articleId = in.readString();
        this.articleTitle = in.readString();
        this.articleContent = in.readString();
        this.imgUrl = in.readString();
        this.atypId = in.readString();
        this.articleLabel = in.readString();
        this.lookNum = in.readString();
        this.likeNum = in.readString();
        this.doctorImg = in.readString();
        this.isPublish = in.readString();
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}

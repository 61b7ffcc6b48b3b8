/*
 * Models one scale question with its selectable options, both Parcelable. A question writes its
 * options with writeList, which tags each entry with its class, and reads them back into a fresh
 * ArrayList, using the Options class loader to resolve those tags; each Options then parcels its
 * name and id in a fixed order.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScaleQuestions implements Parcelable {
    /**
     * Only options carries a serialized name; the other fields rely on their Java names matching
     * the JSON keys.
     */
    public String scaleQuestionId;
    public String subjectName;
    public String remarks;
    @SerializedName("options")
    public List<Options> options;

    public ScaleQuestions() {
    }

    public static class Options implements Parcelable {
        public String optionName;
        public String scaleOptionId;

        public Options() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.optionName);
            dest.writeString(this.scaleOptionId);
        }

        protected Options(Parcel in) {
            this.optionName = in.readString();
            this.scaleOptionId = in.readString();
        }

        public static final Parcelable.Creator<Options> CREATOR = new OptionsCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scaleQuestionId);
        dest.writeString(this.subjectName);
        dest.writeString(this.remarks);
        dest.writeList(this.options);
    }

    protected ScaleQuestions(Parcel in) {
        this.scaleQuestionId = in.readString();
        this.subjectName = in.readString();
        this.remarks = in.readString();
        // The list is created before reading because readList fills a supplied list; a null
        // options list was written as a negative count and comes back empty, not null.
        this.options = new ArrayList<>();
        in.readList(this.options, Options.class.getClassLoader());
    }

    public static final Parcelable.Creator<ScaleQuestions> CREATOR = new ScaleQuestionsCreator();
}

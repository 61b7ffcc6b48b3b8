/*
 * Holds patient data in two shapes. The outer class is a short summary read from JSON, with each
 * key fixed by @SerializedName. The nested BasicInfo is a fuller profile that Android can pass
 * between components as a Parcelable. BasicInfo flattens itself into a Parcel field by field and
 * rebuilds through its Parcel constructor, reached from CREATOR. The two sides share nothing but
 * the Parcel, so they stay correct only while they read and write the same fields in the same
 * order with the same types.
 */
package com.lanvavik.zero.cloud.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CloudPatient {
    @SerializedName("patientId")
    public int patientId;
    @SerializedName("name")
    public String name;
    @SerializedName("age")
    public int age;
    @SerializedName("sex")
    public int sex;
    @SerializedName("birthPlace")
    public String birthPlace;
    @SerializedName("createDate")
    public String createDate;

    /**
     * Uses boxed Integer and Float fields for values that may be absent, and primitives where
     * absence reads as 0. Unlike CloudPatientBasicInfo, weight, height and BMI are Strings here,
     * so moving values between the two classes needs conversion.
     */
    public static class BasicInfo implements Parcelable{
        public int patientId;
        public String cardId;
        public String name;
        public int sex;
        public String birthday;
        public Integer marryType;
        public String nation;
        public String weight;
        public String height;
        public Integer career;
        public String phone;
        public String phone2;
        public String homeProvince;
        public String homeCity;
        public String homeAddress;
        public Integer econType;
        public Integer liveType;
        public int age;
        public Integer degree;
        public Integer bloodType;
        public String patientCode;
        public String socialSecurityNumber;
        public String email;
        public Float yearsOfEducation;
        public Integer diseaseType;
        public Integer diagnoseState;
        public String ariTime;
        public String firBody;
        public String chiefComplaint;
        public String BMI;
        public int courseOfDisease;
        public int completePercent;

        /**
         * No-argument constructor for callers that fill fields directly; unmarshalling goes
         * through the Parcel constructor instead.
         */
        public BasicInfo() {
        }

        /**
         * 0 declares that no file descriptors are written; writeToParcel writes only ints, floats,
         * bytes and strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in declaration order. Strings and primitive ints go straight in. Each
         * nullable wrapper is preceded by a presence byte: 0 for null with nothing after it, or 1
         * followed by the value. Inserting, removing or reordering a write needs the same change
         * in BasicInfo(Parcel), or every later field is read from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.patientId);
            dest.writeString(this.cardId);
            dest.writeString(this.name);
            dest.writeInt(this.sex);
            dest.writeString(this.birthday);
            // Example: marryType null writes only byte 0, while marryType 2 writes byte 1 then int
            // 2. Without the check, writeInt would unbox null and throw a NullPointerException.
            if (this.marryType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.marryType);
            }
            dest.writeString(this.nation);
            dest.writeString(this.weight);
            dest.writeString(this.height);
            if (this.career == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.career);
            }
            dest.writeString(this.phone);
            dest.writeString(this.phone2);
            dest.writeString(this.homeProvince);
            dest.writeString(this.homeCity);
            dest.writeString(this.homeAddress);
            if (this.econType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.econType);
            }
            if (this.liveType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.liveType);
            }
            dest.writeInt(this.age);
            if (this.degree == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.degree);
            }
            if (this.bloodType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.bloodType);
            }
            dest.writeString(this.patientCode);
            dest.writeString(this.socialSecurityNumber);
            dest.writeString(this.email);
            // yearsOfEducation is a Float, so its presence byte is followed by writeFloat, and the
            // reader must use readFloat to match.
            if (this.yearsOfEducation == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(this.yearsOfEducation);
            }
            if (this.diseaseType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.diseaseType);
            }
            if (this.diagnoseState == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.diagnoseState);
            }
            dest.writeString(this.ariTime);
            dest.writeString(this.firBody);
            dest.writeString(this.chiefComplaint);
            dest.writeString(this.BMI);
            dest.writeInt(this.courseOfDisease);
            dest.writeInt(this.completePercent);
        }

        /**
         * Mirrors writeToParcel step for step, so each read consumes exactly what the matching
         * write produced. Strings written as null come back as null from readString. The Parcel
         * must come from writeToParcel with this same field layout.
         */
        protected BasicInfo(Parcel in) {
            this.patientId = in.readInt();
            this.cardId = in.readString();
            this.name = in.readString();
            this.sex = in.readInt();
            this.birthday = in.readString();
            // Presence byte 0 restores null and reads no int, so the next read lines up with
            // nation; any other byte reads the int that followed it.
            if (in.readByte() == 0) {
                this.marryType = null;
            } else {
                this.marryType = in.readInt();
            }
            this.nation = in.readString();
            this.weight = in.readString();
            this.height = in.readString();
            if (in.readByte() == 0) {
                this.career = null;
            } else {
                this.career = in.readInt();
            }
            this.phone = in.readString();
            this.phone2 = in.readString();
            this.homeProvince = in.readString();
            this.homeCity =  in.readString();
            this.homeAddress = in.readString();
            if (in.readByte() == 0) {
                this.econType = null;
            } else {
                this.econType = in.readInt();
            }
            if (in.readByte() == 0) {
                this.liveType = null;
            } else {
                this.liveType = in.readInt();
            }
            this.age = in.readInt();
            if (in.readByte() == 0) {
                this.degree = null;
            } else {
                this.degree = in.readInt();
            }
            if (in.readByte() == 0) {
                this.bloodType = null;
            } else {
                this.bloodType = in.readInt();
            }
            this.patientCode = in.readString();
            this.socialSecurityNumber = in.readString();
            this.email = in.readString();
            if (in.readByte() == 0) {
                this.yearsOfEducation = null;
            } else {
                this.yearsOfEducation = in.readFloat();
            }
            if (in.readByte() == 0) {
                this.diseaseType = null;
            } else {
                this.diseaseType = in.readInt();
            }
            if (in.readByte() == 0) {
                this.diagnoseState = null;
            } else {
                this.diagnoseState = in.readInt();
            }
            this.ariTime = in.readString();
            this.firBody = in.readString();
            this.chiefComplaint = in.readString();
            this.BMI = in.readString();
            this.courseOfDisease = in.readInt();
            this.completePercent = in.readInt();
        }

        /**
         * Required by the Parcelable contract: Android calls createFromParcel to rebuild an
         * instance and newArray to size arrays of this type, and it finds this object by the name
         * CREATOR.
         */
        public static final Creator<BasicInfo> CREATOR = new Creator<BasicInfo>() {
            @Override
            public BasicInfo createFromParcel(Parcel source) {
                return new BasicInfo(source);
            }

            @Override
            public BasicInfo[] newArray(int size) {
                return new BasicInfo[size];
            }
        };
    }
}

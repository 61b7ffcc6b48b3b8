/*
 * Holds a patient's basic record in BasicInfo, which Android can send between components through a
 * Parcel. writeToParcel flattens the fields in declaration order, using a presence byte for boxed
 * numbers and plain writes for strings and primitives. The Parcel constructor reads the same
 * sequence back, and the CREATOR field gives the Parcelable machinery its way to build instances.
 */
package com.lanvavik.zero.patient.api.cloud;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable patient record. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field on only one side shifts every
 * later read.
 */
public class CloudPatient {
/**
 * All fields are public and set directly. A freshly made instance has null strings and boxed
 * numbers and 0 for each int, and writeToParcel sends these as null strings, presence byte 0, and
 * 0.
 */
public static class BasicInfo implements Parcelable {
    public int patientId;
    public String cardId;
    public String name;
    public int sex;
    public String birthday;
    /**
     * Boxed so that a missing value survives a round trip as null instead of turning into 0; every
     * Integer and Float field here follows the same rule.
     */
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
    /**
     * Primitive, so it always writes exactly one int and needs no presence byte.
     */
    public int age;
    public Integer degree;
    public Integer bloodType;
    public String patientCode;
    public String socialSecurityNumber;
    public String email;
    /**
     * The only boxed Float; its value is written and read with the float calls, not the int ones.
     */
    public Float yearsOfEducation;
    public Integer diseaseType;
    public Integer diagnoseState;
    public String ariTime;
    public String firBody;
    public String chiefComplaint;
    /**
     * Kept as text, so it travels through writeString like the other strings, null included.
     */
    public String BMI;
    public int courseOfDisease;
    public int completePercent;

    public BasicInfo() {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only ints, bytes, a float and strings, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // patientId opens the stream, and the constructor reads it first as well.
        dest.writeInt(this.patientId);
        // Strings need no presence byte, because Parcel.writeString and readString carry null
        // themselves.
        dest.writeString(this.cardId);
        dest.writeString(this.name);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        // Each nullable boxed field is written as a presence byte, 0 for null and 1 for a value,
        // and the value follows only when present. For example, a null marryType writes just byte
        // 0, and the next item is nation.
        if (this.marryType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.marryType);
        }
        // Example: marryType 2 and career null give, after birthday, byte 1, int 2, then nation,
        // weight and height, then a lone byte 0, then phone.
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
        // Primitive fields have no presence byte, so an unset age travels as 0 and cannot be told
        // apart from a real 0.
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
        if (this.yearsOfEducation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // yearsOfEducation is the only float among the nullable fields, so its read side must
            // use readFloat.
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
        // These two ints end the stream; the constructor reads them last, so a field appended
        // after them must be appended on both sides.
        dest.writeInt(this.courseOfDisease);
        dest.writeInt(this.completePercent);
    }

    /**
     * Mirrors writeToParcel field for field. Each presence byte is checked before reading its
     * value, so that absent values do not misalign the stream.
     */
    protected BasicInfo(Parcel in) {
        // Reads follow writeToParcel one for one, and read calls must match write calls by type,
        // e.g. readInt for writeInt.
        this.patientId = in.readInt();
        this.cardId = in.readString();
        this.name = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        // Only 0 means absent; any other byte is treated as present and the int that follows is
        // read.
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
        this.homeCity = in.readString();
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
        // Read without a presence check, matching its unconditional writeInt.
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
            // readFloat mirrors writeFloat; an int read here would misalign everything after it.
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
     * All parcel-based construction goes through this creator.
     */
    public static final Creator<BasicInfo> CREATOR = new BasicInfoCreator();
}
}

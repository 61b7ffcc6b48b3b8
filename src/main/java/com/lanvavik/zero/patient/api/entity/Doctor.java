/*
 * Holds one doctor's profile. Gson fills it from server JSON, LiteOrm stores it in the doctor
 * table, and it can travel through an Android Parcel. Gson fills the public fields by their
 * SerializedName keys. LiteOrm persists every field except the @Ignore ones, and keeps
 * doctorServices as a one-to-many relation. The Parcel path copies every field, ignored ones
 * included. writeToParcel and the Parcel constructor must handle the fields in the same order and
 * with the same types, because a Parcel carries no field names.
 */
package com.lanvavik.zero.patient.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

/**
 * 主治医生对象
 */
@Table("doctor")
public class Doctor implements Parcelable {
    /** 医生工号 */
    @PrimaryKey(AssignType.BY_MYSELF)
    @SerializedName(alternate = "id", value = "doctorId")
    public String doctorId;
    /** 医生名称 */
    @SerializedName(alternate = "name", value = "doctorName")
    public String doctorName;
    /**所在省份ID*/
    @SerializedName("regionId")
    public String regionId;
    @SerializedName("regionName")
    public String regionName;
    /**医院ID*/
    @SerializedName("hospitalId")
    public String hospitalId;
    /**医院名称*/
    @SerializedName("hospitalName")
    public String hospitalName;
    /**科室ID*/
    @SerializedName("departmentId")
    public String departmentId;
    /**科室名称*/
    @SerializedName("departmentName")
    public String departmentName;
    /**医生账号*/
    @SerializedName("accountNumber")
    public String accountNumber;
    /**医生职称ID*/
    @SerializedName("positionId")
    public String positionId;
    /**医生职称*/
    @SerializedName("positionName")
    public String positionName;
    /**
     * Filled from JSON key xzName and stored as its own column; parceled right after positionName.
     */
    @SerializedName("xzName")
    public String administativeName;
    /**科研教学*/
    @SerializedName("kyjxName")
    public String researchName;
    /**联系电话*/
    @SerializedName("phone")
    public String phone;
    /**性别：男、女*/
    @SerializedName("sex")
    public String sex;
    /**年龄*/
    @SerializedName("age")
    public String age;
    /**门诊转诊*/
    @SerializedName("clinicReferral")
    public String clinicReferral;
    /**报告解读*/
    @SerializedName("resultsinfo")
    public String resultsinfo;
    /**行业背景*/
    @SerializedName("backgroundinfo")
    public String backgroundinfo;
    /**医生头像*/
    @SerializedName("imgUrl")
    public String imgUrl;
    /**1 已关注，2 未关注*/
    @SerializedName("isAtt")
    @Default("2")
    public String isAtt;
    /**粉丝数量*/
    @SerializedName("attSize")
    public String attSize;
    /**CPUID*/
    @SerializedName("cpuid")
    @Ignore
    public String cpuid;
    /**状态:正常，冻结*/
    @SerializedName("state")
    @Ignore
    public String state;
    /**预约开始时间*/
    @SerializedName("sCreateTime")
    @Ignore
    public String startTime;
    /**预约结束时间*/
    @SerializedName("endTime")
    @Ignore
    public String endTime;
    /**医生可提供服务列表*/
    @Mapping(Relation.OneToMany)
    @SerializedName("servicelist")
    public ArrayList<DoctorService> doctorServices;
    /** 检测报告列表*/
    @SerializedName("detailList")
    @Ignore
    public ArrayList<Diagnosis> diagnosisArrayList;
    @SerializedName("isvip")
    @Ignore
    public String hasDiagnosis;
    /**
     * A primitive int, so it stays 0 when the JSON lacks ruiyunSwitch; also kept out of the table.
     */
    @SerializedName("ruiyunSwitch")
    @Ignore
    public int ruiyunSwitch;

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor,
     * which Gson can use to create an empty instance.
     */
    public Doctor() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // doctorId goes first. It is the LiteOrm key the caller must set itself (BY_MYSELF), and
        // Gson may have filled it from either doctorId or the alternate id key.
        parcel.writeString(doctorId);
        parcel.writeString(doctorName);
        parcel.writeString(regionId);
        parcel.writeString(regionName);
        parcel.writeString(hospitalId);
        parcel.writeString(hospitalName);
        parcel.writeString(departmentId);
        parcel.writeString(departmentName);
        parcel.writeString(accountNumber);
        parcel.writeString(positionId);
        parcel.writeString(positionName);
        parcel.writeString(administativeName);
        parcel.writeString(researchName);
        parcel.writeString(phone);
        parcel.writeString(sex);
        parcel.writeString(age);
        parcel.writeString(clinicReferral);
        parcel.writeString(resultsinfo);
        parcel.writeString(backgroundinfo);
        parcel.writeString(imgUrl);
        // @Default on isAtt only sets a default for its database column; an object built by Gson
        // or from a Parcel keeps whatever string it was given, null if the key was absent.
        parcel.writeString(isAtt);
        parcel.writeString(attSize);
        // cpuid through endTime are @Ignore, so rows loaded from the database lack them, yet they
        // are still written here so a parceled copy keeps them.
        parcel.writeString(cpuid);
        parcel.writeString(state);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        // writeTypedList accepts a null list and marks it as null, so createTypedArrayList gives
        // null back rather than an empty list; each element is written through its own
        // writeToParcel.
        parcel.writeTypedList(doctorServices);
        parcel.writeTypedList(diagnosisArrayList);
        parcel.writeString(hasDiagnosis);
        // The only int, written last; the constructor must read it last with readInt.
        parcel.writeInt(ruiyunSwitch);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; protected, so outside code goes through
     * CREATOR.
     */
    protected Doctor(Parcel in) {
        doctorId = in.readString();
        doctorName = in.readString();
        regionId = in.readString();
        regionName = in.readString();
        hospitalId = in.readString();
        hospitalName = in.readString();
        departmentId = in.readString();
        departmentName = in.readString();
        accountNumber = in.readString();
        positionId = in.readString();
        positionName = in.readString();
        administativeName = in.readString();
        researchName = in.readString();
        phone = in.readString();
        sex = in.readString();
        age = in.readString();
        clinicReferral = in.readString();
        resultsinfo = in.readString();
        backgroundinfo = in.readString();
        imgUrl = in.readString();
        isAtt = in.readString();
        attSize = in.readString();
        cpuid = in.readString();
        state = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // Each element CREATOR rebuilds its own items; these list types must match what
        // writeTypedList wrote above.
        doctorServices = in.createTypedArrayList(DoctorService.CREATOR);
        diagnosisArrayList = in.createTypedArrayList(Diagnosis.CREATOR);
        hasDiagnosis = in.readString();
        ruiyunSwitch = in.readInt();
    }

    /**
     * Android looks up this public static field to rebuild a Doctor from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel in) {
            return new Doctor(in);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };
}

/*
 * Holds a patient's profile, filled from JSON by Gson and stored in the local "user" table through
 * LiteOrm, so one object serves both. Most fields are strings copied from the JSON key named in
 * their annotation. A few keys differ from the field name, and fields without an annotation are
 * matched by their own name. The advisory label list arrives with the JSON but is kept out of the
 * table.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvavik.zero.common.http.BaseResponse;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.ArrayList;

@Table(value = "user")
public class User extends BaseResponse {
    @SerializedName("userid")
    public String userid;
    @SerializedName("accid")
    public String accid;
    @SerializedName("state")
    public String state;
    @SerializedName("reserved")
    public String reserved;
    @SerializedName("cpuid")
    public String cpuid;
    @SerializedName("curmodel")
    public String curmodel;
    @SerializedName("curver")
    public String curver;
    @SerializedName("curhwver")
    public String curhwver;
    @SerializedName("img0ver")
    public String img0ver;
    @SerializedName("img1ver")
    public String img1ver;
    @SerializedName("token")
    public String token;
    /**
     * Filled from the JSON key "isvip", not from a key named after the field.
     */
    @SerializedName("isvip")
    public String cputag;
    @SerializedName("loginToken")
    public String loginToken;
    /**
     * AssignType.BY_MYSELF leaves key assignment to the code, so patientNumber must hold a value
     * before the object is saved.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @SerializedName("patientNumber")
    public String patientNumber;
    @SerializedName("patientName")
    public String patientName;
    @SerializedName("hospitalId")
    public String hospitalId;
    @SerializedName("hospitalName")
    public String hospitalName;
    @SerializedName("departmentId")
    public String departmentId;
    @SerializedName("departmentName")
    public String departmentName;
    @SerializedName("doctorId")
    public String doctorId;
    @SerializedName("doctorNumber")
    public String doctorNumber;
    @SerializedName("doctorName")
    public String doctorName;
    @SerializedName("hphone")
    public String hphone;
    @SerializedName("hsex")
    public String hsex;
    @SerializedName("hage")
    public String hage;
    @SerializedName("provinces")
    public String provinces;
    @SerializedName("city")
    public String city;
    @SerializedName("usex")
    public String usex;
    @SerializedName("uage")
    public String uage;
    @SerializedName("code")
    public String code;
    @SerializedName("positionId")
    public String positionId;
    @SerializedName("positionName")
    public String positionName;
    @SerializedName("regionId")
    public String regionId;
    @SerializedName("regionName")
    public String regionName;
    @SerializedName("bindTime")
    public String bindTime;
    @SerializedName("idCardNo")
    public String idCardNo;
    /**
     * This field and the three below have no annotation, so Gson reads them from keys spelled
     * exactly like the field names; numbers missing from the JSON stay 0.
     */
    public long birthedAt;
    public long diseasedAt;
    public double height;
    public double weight;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("doctorImg")
    public String doctorImg;
    @SerializedName("patientType")
    public String patientType;
    /**
     * Read from the JSON key "sCreateTime".
     */
    @SerializedName("sCreateTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("authStatus")
    public int authStatus;
    @SerializedName(value = "advisoryLabelList")
    @Ignore
    public ArrayList<AdvisoryLabel> advisoryLabels;
}

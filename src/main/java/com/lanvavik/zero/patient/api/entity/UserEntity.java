/*
 * Maps account JSON into a user whose linked doctor is held as a nested object, all filled by
 * Gson. Keys match field names except where an annotation says otherwise.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class UserEntity {
    /**
     * "lanvavikId" fills id here. DoctorEntity maps the same key to doctorId.
     */
    @SerializedName("lanvavikId")
    public long id;
    public String nimAccId;
    public String nimToken;
    public String mobile;
    public String cc;
    public String name;
    public String headUrl;
    public int authStatus;
    /**
     * Filled from the JSON key "spoonStatus".
     */
    @SerializedName("spoonStatus")
    public int state;
    public double height;
    public double weight;
    public int sex;
    public String idCardNo;
    public long birthedAt;
    public long diseasedAt;
    /**
     * BigDecimal lets Gson keep the balance's decimal digits exactly instead of rounding them
     * through a double.
     */
    public BigDecimal balance;
    public int age;
    public int attentionCount;
    public String province;
    public String city;
    public DoctorEntity doctor;

    /**
     * Nested doctor record. Unlike User, its ids are ints, so a non-numeric id in the JSON makes
     * parsing fail.
     */
    public static class DoctorEntity {
        @SerializedName("lanvavikId")
        public long doctorId;
        @SerializedName("name")
        public String name;
        public String mobile;
        public String headUrl;
        public int hospitalId;
        public int regionId;
        public int positionId;
        public int departmentId;
        public String hospitalName;
        public String regionName;
        public String positionName;
        public String departmentName;
        public String cityName;
    }
}

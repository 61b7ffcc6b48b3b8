package com.lanvavik.zero.smes.entity

import com.google.gson.annotations.SerializedName

/**
 * @ Description 患者对象
 */
data class PatientEntity(
        @SerializedName("uId")
        val id: Int,
        @SerializedName("birthdayAt")
        val birthday: Long,
        @SerializedName("userName")
        val name: String,
        @SerializedName("uSex")
        val sex: Int,
        @SerializedName("userType")
        val type: Int?,
        @SerializedName("startDateAt")
        val diseaseAt: Long,
        @SerializedName("imgUrl")
        val imageUrl: String
)

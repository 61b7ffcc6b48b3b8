/*
 * Holds one user parsed from JSON by Gson, mapping keys such as uId and uPhone to shorter Kotlin
 * property names.
 */
package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

/**
 * Only type is declared nullable. Also, sex is a String here, while ReportEntity reads the same
 * uSex key as an Int.
 */
data class UserEntity(
  @SerializedName("uId") val id: Int,
  @SerializedName("userName") val name: String,
  @SerializedName("uPhone") val phone: String,
  @SerializedName("imgUrl") val imgUrl: String,
  @SerializedName("uSex") val sex: String,
  @SerializedName("birthday") val birthday: String,
  @SerializedName("birthdayAt") val birthdayAt: Long,
  @SerializedName("userType") val type: Int?,
  @SerializedName("startDateAt") val startDateAt: Long,
)

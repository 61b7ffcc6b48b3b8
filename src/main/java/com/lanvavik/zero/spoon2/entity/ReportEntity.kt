/*
 * Holds one report parsed from JSON by Gson. Each @SerializedName key fills the renamed Kotlin
 * property, so the JSON key doctorSuggest becomes suggest.
 */
package com.lanvavik.zero.spoon2.entity

import com.google.gson.annotations.SerializedName

data class ReportEntity(
  @SerializedName("doctorSuggest") val suggest: String,
  @SerializedName("startTimeAt") val startAt: Long,
  @SerializedName("endTimeAt") val endAt: Long,
  @SerializedName("imgUrl") val avatar: String,
  @SerializedName("pushTimeAt") val pushAt: Long,
  /**报告id*/
  @SerializedName("reportId") val id: Int,
  @SerializedName("reportNum") val belongTo: Int,
  @SerializedName("reportType") val type: Int,
  @SerializedName("sendType") val sendType: Int,
  @SerializedName("uSex") val sex: Int,
  @SerializedName("userName") val name: String
)

/*
 * Holds one Gson-mapped consequence entry, in which the JSON key consequence is read into the
 * property code.
 */
package com.lanvavik.zero.diary.entity

import com.google.gson.annotations.SerializedName

data class Effects(
    @SerializedName("id")
    val id: Int,
    @SerializedName("effectId")
    val effectId: Int,
    @SerializedName("consequence")
    val code: Int
)

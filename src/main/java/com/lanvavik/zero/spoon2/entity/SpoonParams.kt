/*
 * Groups four nullable string parameters into one value with data-class equality.
 */
package com.lanvavik.zero.spoon2.entity

data class SpoonParams(
  val token: String?, val patientId: String?, val doctorId: String?, val accountNumber: String?,
)

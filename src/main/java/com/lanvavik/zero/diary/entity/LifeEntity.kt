/*
 * Holds a nullable id, recordAt, weight, feel value and food list, all defaulting to null.
 */
package com.lanvavik.zero.diary.entity

data class LifeEntity(
    var id: Long? = null,
    val recordAt: Long? = null,
    val weight: Float? = null,
    val feel: Int? = null,
    val foods: MutableList<LifeFoodEntity>? = null
)

/*
 * Pairs an optional food list with an optional life record.
 */
package com.lanvavik.zero.diary.entity

data class LifeDTO(
    var foods: List<LifeFoodEntity>?,
    var lifeEntity: LifeEntity?
)

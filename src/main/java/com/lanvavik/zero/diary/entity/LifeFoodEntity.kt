/*
 * Describes a food with a name and two image URLs; isCheck is declared in the body, so equals and
 * copy ignore it.
 */
package com.lanvavik.zero.diary.entity

data class LifeFoodEntity(
    val id: Long,
    val name: String,
    val imgUrl: String,
    val selImgUrl: String
) {
    //是否已选择
    var isCheck: Boolean = false
}

/*
 * Links an application site to optional lists of image ids and image URLs.
 */
package com.lanvavik.zero.diary.entity

data class DosePartEntity(
    var applicationSite: String? = null,
    var imgIds: List<String>? = null,
    var imgURLs: List<String>? = null
)

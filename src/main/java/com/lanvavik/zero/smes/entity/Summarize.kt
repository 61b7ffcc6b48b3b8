/*
 * Pairs a display title with an integer value that may be null.
 */
package com.lanvavik.zero.smes.entity

data class Summarize(
        val title: String,
        val value: Int?
)

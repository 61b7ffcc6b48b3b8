/*
 * Immutable holder of one subtitle string, readable within its module.
 */
package com.lanvavik.zero.patient.model

class SubTitleItem(internal val subTitle: String)

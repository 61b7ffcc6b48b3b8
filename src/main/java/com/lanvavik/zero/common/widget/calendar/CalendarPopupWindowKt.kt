/*
 * Scheme tags that the popup and SimpleMonthView compare against a().
 */
@file:JvmName("CalendarPopupWindowKt")

package com.lanvavik.zero.common.widget.calendar

const val CIRCLE_SCHEME = "circleScheme"
const val DOT_SCHEME = "dotScheme"

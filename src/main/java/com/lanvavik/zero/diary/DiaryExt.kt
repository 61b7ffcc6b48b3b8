/*
 * Top-level shortcuts that forward to app.resource helpers, one for diary edit-text watching and
 * one for converting a calendar day to milliseconds.
 */
package com.lanvavik.zero.diary

import android.widget.EditText
import app.resource.addDiaryEditTextChangedListener
import app.resource.toMills

fun EditText.addDiaryTextWatcher() = addDiaryEditTextChangedListener()

fun toMillis(calendar: com.haibin.calendarview.Calendar): Long = calendar.toMills()

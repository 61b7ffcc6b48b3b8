/*
 * Each alias only forwards, so all behaviour lives in the functions they call.
 */
package app.resource

import android.content.Context
import android.support.annotation.IdRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText

// The names the diary's callers use for the helpers in DiaryUtilsKt.kt.

fun addDiaryTextWatcher(editText: EditText) = editText.addDiaryEditTextChangedListener()

/**
 * JvmName keeps this from clashing with addDiaryTextWatcher(editText), which compiles to the same
 * static signature.
 */
@JvmName("addDiaryTextWatcherTo")
fun EditText.addDiaryTextWatcher() = addDiaryEditTextChangedListener()

fun RecyclerView.findItemViewById(position: Int, @IdRes id: Int): View? = findViewById<View>(position, id)

fun com.haibin.calendarview.Calendar.toTimestamp(): Long = toMills()

@JvmName("toastText")
fun toast(text: String, context: Context) = text.toast(context)

/*
 * Small helpers for the diary screens: they turn a calendar-view day into local epoch
 * milliseconds, show short toasts, attach the two-decimal input limit, and find a view inside a
 * RecyclerView item.
 */
package app.resource

import android.content.Context
import android.support.annotation.IdRes
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Toast

import java.util.Calendar

fun com.haibin.calendarview.Calendar.getRangeMillsOfDay(): Pair<Long, Long> {
    val c = Calendar.getInstance()
    // 注意月份这里要-1
    c.set(this.year, this.month - 1, this.day, 0, 0, 0)
    c.set(Calendar.MILLISECOND, 0)
    val begin = c.timeInMillis
    // Adding a calendar day keeps end at the next local midnight, so the range is [begin, end).
    c.add(Calendar.DAY_OF_MONTH, 1)
    val end = c.timeInMillis
    return Pair(begin, end)
}

fun com.haibin.calendarview.Calendar.toMills(): Long {
    val c = Calendar.getInstance()
    c.set(this.year, this.month - 1, this.day, 0, 0, 0)
    c.set(Calendar.MILLISECOND, 0)
    return c.timeInMillis
}

fun String.toast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

fun EditText.addDiaryEditTextChangedListener() {
    this.addTextChangedListener(DecimalTextWatcher())
}

fun <V : View> RecyclerView.findViewById(position: Int, @IdRes id: Int): V? {
    // Returns null when there is no layout manager or the item at position is not laid out.
    val itemView: View? = layoutManager?.findViewByPosition(position)
    return itemView?.findViewById(id)
}

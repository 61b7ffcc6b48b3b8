/*
 * Reports a tapped anchor view; the data fragment drops its calendar popup below it.
 */
package com.lanvavik.zero.spoon2.biz.data

import android.view.View

interface CalendarAnchorListener {

    fun onAnchorClick(anchor: View)
}

/*
 * Turns a click on any view it is attached to into the activity's back-press handling.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View

internal class BackClickListener(private val activity: IndexActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}

/*
 * Forwards any view click to the owning activity's back-press handling.
 */
package com.lanvavik.zero.spoon2.biz.report

import android.view.View

internal class BackClickListener(private val activity: SpoonReportsActivity) : View.OnClickListener {
	override fun onClick(v: View?) {
		activity.onBackPressed()
	}
}

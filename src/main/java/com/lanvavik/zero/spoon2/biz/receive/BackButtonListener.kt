/*
 * Sends any click on the attached view to the activity's back-press handling.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.view.View

internal class BackButtonListener(private val activity: ReceiveServiceActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBackPressed()
    }

}

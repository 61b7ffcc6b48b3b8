/*
 * Passes a click on the view it is attached to into the activity's back-press handling.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.view.View

class BackClickListener(private val activity: SpoonNoEfficacyActivity
): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

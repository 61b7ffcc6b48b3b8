/*
 * Sends a click on its view to the activity's back handling.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.view.View

class BackClickListener(
    private val activity: SpoonDataActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBackPressed()
    }

}

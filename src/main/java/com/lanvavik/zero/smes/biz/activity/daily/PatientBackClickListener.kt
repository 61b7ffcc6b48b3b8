/*
 * Delegates a click on the attached view to the patient report's back handling.
 */
package com.lanvavik.zero.smes.biz.activity.daily

import android.view.View

internal class PatientBackClickListener(private val activity: PatientReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

// Views of layout se_activity_patient_report read by PatientReportActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.se_activity_patient_report

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.lanvavik.zero.smes.R

/**
 * These four getters match se_activity_report_smes in both names and R.id values, so a file
 * importing both packages has two candidates for each name.
 */
val Activity.refresh: SwipeRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.tv_filter: TextView get() = findViewById(R.id.tv_filter)
/**
 * Each read searches the layout again and works only after setContentView.
 */
val Activity.tv_report_sum: TextView get() = findViewById(R.id.tv_report_sum)

// Views of layout se_activity_report_smes read by SmesReportActivity and SendReportActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.se_activity_report_smes

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.lanvavik.zero.smes.R

/**
 * The first four getters duplicate se_activity_patient_report exactly; the other three add
 * tv_report and the toolbar views.
 */
val Activity.refresh: SwipeRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv_data: RecyclerView get() = findViewById(R.id.rv_data)
val Activity.tv_filter: TextView get() = findViewById(R.id.tv_filter)
val Activity.tv_report_sum: TextView get() = findViewById(R.id.tv_report_sum)
val Activity.tv_report: TextView get() = findViewById(R.id.tv_report)
/**
 * toolbar_left and toolbar_title share their names with f_activity_follow_plan_calendar, but here
 * they read R.id rather than app.follow.ViewIds.
 */
val Activity.toolbar_left: View get() = findViewById(R.id.toolbar_left)
val Activity.toolbar_title: TextView get() = findViewById(R.id.toolbar_title)

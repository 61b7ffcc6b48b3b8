// Views of layout se_fragment_last_seven_day read by LastSevenDayFragment (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.se_fragment_last_seven_day

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.lanvavik.zero.smes.R
import com.lanvavik.zero.smes.widget.SleepInfoView

/**
 * pre_view, next_view, ll_content and iv_empty share names and R.id values with
 * se_fragment_last_day. Each read repeats findViewById, and view!! throws when the fragment has no
 * view.
 */
val Fragment.pre_view: ImageView get() = view!!.findViewById(R.id.pre_view)
val Fragment.next_view: ImageView get() = view!!.findViewById(R.id.next_view)
val Fragment.tv_mouth: TextView get() = view!!.findViewById(R.id.tv_mouth)
/**
 * rcv_calendar is a plain RecyclerView, not a calendar widget.
 */
val Fragment.rcv_calendar: RecyclerView get() = view!!.findViewById(R.id.rcv_calendar)
val Fragment.ll_content: LinearLayout get() = view!!.findViewById(R.id.ll_content)
val Fragment.iv_empty: ImageView get() = view!!.findViewById(R.id.iv_empty)
val Fragment.sleep_score_chart: LineChart get() = view!!.findViewById(R.id.sleep_score_chart)
/**
 * sleep_effect_chart is a LineChart here but a BarChart in se_activity_report_detail, under the
 * same R.id.
 */
val Fragment.sleep_effect_chart: LineChart get() = view!!.findViewById(R.id.sleep_effect_chart)
val Fragment.sleep_time_chart: BarChart get() = view!!.findViewById(R.id.sleep_time_chart)
/**
 * The eight sv_ SleepInfoView getters mirror se_activity_report_detail, on a Fragment receiver.
 */
val Fragment.sv_sleep_duration: SleepInfoView get() = view!!.findViewById(R.id.sv_sleep_duration)
val Fragment.sv_sleep_efficiency: SleepInfoView get() = view!!.findViewById(R.id.sv_sleep_efficiency)
val Fragment.sv_sleep_latency: SleepInfoView get() = view!!.findViewById(R.id.sv_sleep_latency)
val Fragment.sv_sobriety_duration: SleepInfoView get() = view!!.findViewById(R.id.sv_sobriety_duration)
val Fragment.sv_wake_onset: SleepInfoView get() = view!!.findViewById(R.id.sv_wake_onset)
val Fragment.sv_getup_consume: SleepInfoView get() = view!!.findViewById(R.id.sv_getup_consume)
val Fragment.sv_getup_attempts: SleepInfoView get() = view!!.findViewById(R.id.sv_getup_attempts)
val Fragment.sv_tremors: SleepInfoView get() = view!!.findViewById(R.id.sv_tremors)

// Views of layout se_activity_report_detail read by ReportDetailActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.se_activity_report_detail

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.lanvavik.zero.common.widget.PieChartView
import com.lanvavik.zero.smes.R
import com.lanvavik.zero.smes.widget.SleepInfoView

/**
 * Each getter repeats findViewById on every read and finds nothing before setContentView has
 * installed se_activity_report_detail.
 */
val Activity.tv_advice: TextView get() = findViewById(R.id.tv_advice)
val Activity.rv_recipe: RecyclerView get() = findViewById(R.id.rv_recipe)
val Activity.rv_summarize: RecyclerView get() = findViewById(R.id.rv_summarize)
val Activity.btn_send: Button get() = findViewById(R.id.btn_send)
/**
 * Both charts here are BarChart. se_fragment_last_seven_day reads the same sleep_effect_chart id
 * as a LineChart, so the declared type follows the layout.
 */
val Activity.sleep_time_chart_report: BarChart get() = findViewById(R.id.sleep_time_chart_report)
val Activity.sleep_effect_chart: BarChart get() = findViewById(R.id.sleep_effect_chart)
/**
 * LimitCountEditTextView and PieChartView come from the common widget package, and SleepInfoView
 * from the smes one.
 */
val Activity.et_advice: LimitCountEditTextView get() = findViewById(R.id.et_advice)
val Activity.ll_chart: LinearLayout get() = findViewById(R.id.ll_chart)
val Activity.chart: PieChartView get() = findViewById(R.id.chart)
val Activity.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_profile: TextView get() = findViewById(R.id.tv_profile)
val Activity.tv_disease_type: TextView get() = findViewById(R.id.tv_disease_type)
val Activity.tv_recipe_num: TextView get() = findViewById(R.id.tv_recipe_num)
val Activity.tv_report_name: TextView get() = findViewById(R.id.tv_report_name)
val Activity.tv_report_time: TextView get() = findViewById(R.id.tv_report_time)
val Activity.ll_no_send: LinearLayout get() = findViewById(R.id.ll_no_send)
val Activity.ll_send: LinearLayout get() = findViewById(R.id.ll_send)
val Activity.iv_report_tag: ImageView get() = findViewById(R.id.iv_report_tag)
/**
 * The LinearLayout getters expose container members such as addView without a cast.
 */
val Activity.ll_bottom: LinearLayout get() = findViewById(R.id.ll_bottom)
val Activity.tv_advice_content: TextView get() = findViewById(R.id.tv_advice_content)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)
/**
 * The eight sv_ getters use the same names, ids and SleepInfoView type as in
 * se_fragment_last_seven_day, but on an Activity receiver instead of a Fragment.
 */
val Activity.sv_sleep_duration: SleepInfoView get() = findViewById(R.id.sv_sleep_duration)
val Activity.sv_sleep_efficiency: SleepInfoView get() = findViewById(R.id.sv_sleep_efficiency)
val Activity.sv_sleep_latency: SleepInfoView get() = findViewById(R.id.sv_sleep_latency)
val Activity.sv_sobriety_duration: SleepInfoView get() = findViewById(R.id.sv_sobriety_duration)
val Activity.sv_wake_onset: SleepInfoView get() = findViewById(R.id.sv_wake_onset)
val Activity.sv_getup_consume: SleepInfoView get() = findViewById(R.id.sv_getup_consume)
val Activity.sv_getup_attempts: SleepInfoView get() = findViewById(R.id.sv_getup_attempts)
val Activity.sv_tremors: SleepInfoView get() = findViewById(R.id.sv_tremors)

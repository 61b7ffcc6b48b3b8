// Views of layout sp_activity_spoon_medical_report read by SpoonEfficacyActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.sp_activity_spoon_medical_report

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.res2.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.lanvavik.zero.common.widget.PieChartView

/**
 * Every property here runs findViewById again on each read, with no cache. A caller that reads one
 * view many times repeats the lookup each time. The layout must already be the activity's content
 * view when any property is read.
 */
val Activity.btn_send: Button get() = findViewById(R.id.btn_send)
val Activity.et_advice: LimitCountEditTextView get() = findViewById(R.id.et_advice)
val Activity.iv_avatar: ImageView get() = findViewById(R.id.iv_avatar)
val Activity.iv_report_tag: ImageView get() = findViewById(R.id.iv_report_tag)
/**
 * The declared types must match the views in the layout. A mismatch fails with ClassCastException
 * when the property is read, not when the layout is inflated.
 */
val Activity.ll_bottom: LinearLayout get() = findViewById(R.id.ll_bottom)
val Activity.ll_no_send: LinearLayout get() = findViewById(R.id.ll_no_send)
val Activity.ll_send: LinearLayout get() = findViewById(R.id.ll_send)
/**
 * The three line charts and the bar chart are MPAndroidChart classes. The three pie charts below
 * are the app's own PieChartView.
 */
val Activity.medical_effect_line_chart: LineChart get() = findViewById(R.id.medical_effect_line_chart)
val Activity.medical_reaction_line_chart: LineChart get() = findViewById(R.id.medical_reaction_line_chart)
val Activity.medical_sleep_line_chart: LineChart get() = findViewById(R.id.medical_sleep_line_chart)
val Activity.medical_switch_bar_chart: BarChart get() = findViewById(R.id.medical_switch_bar_chart)
val Activity.medical_effect_pie_chart: PieChartView get() = findViewById(R.id.medical_effect_pie_chart)
val Activity.medical_reaction_pie_chart: PieChartView get() = findViewById(R.id.medical_reaction_pie_chart)
val Activity.medical_emotion_pie_chart: PieChartView get() = findViewById(R.id.medical_emotion_pie_chart)
/**
 * This is the v7 support RecyclerView, so the layout has to declare that same class for the typed
 * lookup to succeed.
 */
val Activity.rv_recipe: RecyclerView get() = findViewById(R.id.rv_recipe)
/**
 * Each no-data text view is looked up like any other view. Whether it is shown is left to the
 * activity that reads it.
 */
val Activity.tv_adr_no_data: TextView get() = findViewById(R.id.tv_adr_no_data)
val Activity.tv_advice: TextView get() = findViewById(R.id.tv_advice)
val Activity.tv_advice_content: TextView get() = findViewById(R.id.tv_advice_content)
val Activity.tv_disease_type: TextView get() = findViewById(R.id.tv_disease_type)
val Activity.tv_effect_no_data: TextView get() = findViewById(R.id.tv_effect_no_data)
val Activity.tv_emotion_no_data: TextView get() = findViewById(R.id.tv_emotion_no_data)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_profile: TextView get() = findViewById(R.id.tv_profile)
val Activity.tv_recipe_num: TextView get() = findViewById(R.id.tv_recipe_num)
val Activity.tv_report_time: TextView get() = findViewById(R.id.tv_report_time)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)

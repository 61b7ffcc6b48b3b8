// Views of layout se_fragment_last_day read by LastDayFragment (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.se_fragment_last_day

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dinuscxj.progressbar.CircleProgressBar
import com.github.mikephil.charting.charts.LineChart
import com.lanvavik.zero.smes.R

/**
 * Each getter needs the fragment's view. view!! throws before onCreateView or after onDestroyView,
 * and every read repeats findViewById.
 */
val Fragment.ll_content: LinearLayout get() = view!!.findViewById(R.id.ll_content)
val Fragment.iv_empty: ImageView get() = view!!.findViewById(R.id.iv_empty)
val Fragment.tv_quality: TextView get() = view!!.findViewById(R.id.tv_quality)
val Fragment.tv_score: TextView get() = view!!.findViewById(R.id.tv_score)
val Fragment.tv_sleep_effect: TextView get() = view!!.findViewById(R.id.tv_sleep_effect)
val Fragment.tv_sleep_time: TextView get() = view!!.findViewById(R.id.tv_sleep_time)
val Fragment.sleep_status_line_chart: LineChart get() = view!!.findViewById(R.id.sleep_status_line_chart)
/**
 * pre_view, next_view, ll_content and iv_empty reuse the names and R.id values of
 * se_fragment_last_seven_day, so a file importing both packages has two candidates for each name.
 */
val Fragment.pre_view: ImageView get() = view!!.findViewById(R.id.pre_view)
val Fragment.next_view: ImageView get() = view!!.findViewById(R.id.next_view)
val Fragment.tv_day: TextView get() = view!!.findViewById(R.id.tv_day)
/**
 * cpb_score is typed CircleProgressBar, so its own members are reachable without a cast.
 */
val Fragment.cpb_score: CircleProgressBar get() = view!!.findViewById(R.id.cpb_score)
val Fragment.tv_asleep_time: TextView get() = view!!.findViewById(R.id.tv_asleep_time)
val Fragment.tv_asleep_time_flag: TextView get() = view!!.findViewById(R.id.tv_asleep_time_flag)
val Fragment.tv_dormant_sleep: TextView get() = view!!.findViewById(R.id.tv_dormant_sleep)
val Fragment.tv_sober_time: TextView get() = view!!.findViewById(R.id.tv_sober_time)
val Fragment.tv_awakening_times: TextView get() = view!!.findViewById(R.id.tv_awakening_times)
val Fragment.tv_waking_time: TextView get() = view!!.findViewById(R.id.tv_waking_time)
val Fragment.tv_waking_time_flag: TextView get() = view!!.findViewById(R.id.tv_waking_time_flag)
val Fragment.tv_get_up_time: TextView get() = view!!.findViewById(R.id.tv_get_up_time)
val Fragment.tv_try_get_up: TextView get() = view!!.findViewById(R.id.tv_try_get_up)
val Fragment.tv_accompanied_by_tremor: TextView get() = view!!.findViewById(R.id.tv_accompanied_by_tremor)

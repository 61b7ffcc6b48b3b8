// Views of layout f_activity_follow_plan_calendar read by FollowPlanCalendarActivity (in place of the
// Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.f_activity_follow_plan_calendar

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import app.follow.ViewIds
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView

/**
 * Activity getters work only after setContentView has installed this layout; before that,
 * findViewById finds nothing. Each read searches again.
 */
val Activity.calendarLayout: CalendarLayout get() = findViewById(ViewIds.calendarLayout)
val Activity.calendarView: CalendarView get() = findViewById(ViewIds.calendarView)
val Activity.list: RecyclerView get() = findViewById(ViewIds.list)
/**
 * toolbar_left is a plain View, and its id here comes from app.follow.ViewIds rather than a module
 * R.
 */
val Activity.toolbar_left: View get() = findViewById(ViewIds.toolbar_left)
val Activity.toolbar_title: TextView get() = findViewById(ViewIds.toolbar_title)

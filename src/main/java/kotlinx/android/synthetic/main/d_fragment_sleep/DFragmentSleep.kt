// Views of layout d_fragment_sleep read by SleepFragment (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.d_fragment_sleep

import android.support.v4.app.Fragment
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.resource.ViewIds

/**
 * Each getter searches the fragment's view again on every read. view!! throws when there is no
 * view, before onCreateView or after onDestroyView.
 */
val Fragment.cb_dream: CheckBox get() = view!!.findViewById(ViewIds.cb_dream)
val Fragment.cb_dream_talk: CheckBox get() = view!!.findViewById(ViewIds.cb_dream_talk)
val Fragment.cb_has_movement: CheckBox get() = view!!.findViewById(ViewIds.cb_has_movement)
/**
 * The layout_ getters are typed View, so callers get only View members, such as visibility,
 * without a cast.
 */
val Fragment.layout_duration: View get() = view!!.findViewById(ViewIds.layout_duration)
val Fragment.layout_empty: View get() = view!!.findViewById(ViewIds.layout_empty)
val Fragment.layout_main: View get() = view!!.findViewById(ViewIds.layout_main)
val Fragment.layout_sleep: View get() = view!!.findViewById(ViewIds.layout_sleep)
val Fragment.layout_wake: View get() = view!!.findViewById(ViewIds.layout_wake)
/**
 * Like the other d_ fragment layouts, these ids come from app.resource.ViewIds.
 */
val Fragment.tv_duration: TextView get() = view!!.findViewById(ViewIds.tv_duration)
val Fragment.tv_sleep: TextView get() = view!!.findViewById(ViewIds.tv_sleep)
val Fragment.tv_start_tip: TextView get() = view!!.findViewById(ViewIds.tv_start_tip)
val Fragment.tv_wake: TextView get() = view!!.findViewById(ViewIds.tv_wake)

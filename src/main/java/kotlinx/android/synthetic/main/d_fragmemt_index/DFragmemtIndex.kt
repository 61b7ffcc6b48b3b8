// Views of layout d_fragmemt_index read by IndexFragment (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.d_fragmemt_index

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import app.resource.ViewIds
import com.lanvavik.zero.common.widget.ScrollAwareFloatingActionButton

/**
 * Each read calls findViewById again. view!! throws when the fragment has no view, before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.floatBtn: ScrollAwareFloatingActionButton get() = view!!.findViewById(ViewIds.floatBtn)
val Fragment.maskView: View get() = view!!.findViewById(ViewIds.maskView)
/**
 * The ids come from app.resource.ViewIds, not from the module's own R.
 */
val Fragment.tabLayout: TabLayout get() = view!!.findViewById(ViewIds.tabLayout)
/**
 * Activity getters named tabLayout and viewPager also exist in se_activity_sems, with another tab
 * type and other ids.
 */
val Fragment.viewPager: ViewPager get() = view!!.findViewById(ViewIds.viewPager)

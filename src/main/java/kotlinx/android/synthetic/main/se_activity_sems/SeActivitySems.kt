// Views of layout se_activity_sems read by SmesActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.se_activity_sems

import android.app.Activity
import android.support.v4.view.ViewPager
import android.view.View
import com.flyco.tablayout.CommonTabLayout
import com.lanvavik.zero.smes.R

/**
 * tabLayout is a flyco CommonTabLayout here, while d_fragmemt_index reads a design TabLayout under
 * the same name.
 */
val Activity.tabLayout: CommonTabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.toolbar: View get() = findViewById(R.id.toolbar)

// Views of layout sp_fragment_spoon_data read by SpoonV2DataFragment (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.sp_fragment_spoon_data

import android.support.v4.app.Fragment
import android.widget.LinearLayout
import app.res2.R
import com.lanvavik.zero.common.widget.ScrollChildSwipeRefreshLayout

/**
 * Reads through Fragment.view with !!, so it throws NullPointerException before onCreateView has
 * returned or after the view is destroyed. Each read repeats the lookup.
 */
val Fragment.swipe_refresh: ScrollChildSwipeRefreshLayout get() = view!!.findViewById(R.id.swipe_refresh)
val Fragment.webview_container: LinearLayout get() = view!!.findViewById(R.id.webview_container)

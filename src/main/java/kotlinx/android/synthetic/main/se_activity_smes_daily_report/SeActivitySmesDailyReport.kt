// Views of layout se_activity_smes_daily_report read by DailyReportActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.se_activity_smes_daily_report

import android.app.Activity
import com.lanvavik.zero.smes.R
import com.lanvavik.zero.webview.bridge.BridgeWebView

/**
 * Returns the BridgeWebView type, so callers get registerHandler and callHandler without a cast.
 */
val Activity.wv_web: BridgeWebView get() = findViewById(R.id.wv_web)

// Views of layout sp_activity_spoon_receive_service read by ReceiveServiceActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.sp_activity_spoon_receive_service

import android.app.Activity
import app.res2.R
import com.lanvavik.zero.webview.bridge.BridgeWebView

/**
 * BridgeWebView is the app's own widget class. The getter looks it up again on every read.
 */
val Activity.wv_web: BridgeWebView get() = findViewById(R.id.wv_web)

/*
 * Long-press handler for the receive screen's WebView that opens the save/share popup only when an
 * image is under the press.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.view.View
import android.webkit.WebView

internal class ImageLongClickListener(
        val activity: ReceiveServiceActivity
) : View.OnLongClickListener {

    /**
     * v must be a WebView or the cast throws. Returning false for non-images leaves the long press
     * to the view's default handling.
     */
    override fun onLongClick(v: View?): Boolean {
        val result = (v as WebView).hitTestResult
        return when (result.type) {
            WebView.HitTestResult.IMAGE_TYPE -> {
                activity.showPopWindow(result)
                true
            }
            else -> {
                false
            }
        }
    }
}

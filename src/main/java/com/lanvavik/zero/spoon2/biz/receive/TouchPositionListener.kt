/*
 * Records the raw screen coordinates of every touch on the view into the activity's positionF,
 * where showPopWindow reads them.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.view.MotionEvent
import android.view.View

internal class TouchPositionListener(
        val activity: ReceiveServiceActivity
): View.OnTouchListener {
    /**
     * Returns false so the touch still reaches the WebView, which keeps detecting long presses.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        activity.positionF.rawX  = event.rawX
        activity.positionF.rawY  = event.rawY
        return false
    }
}

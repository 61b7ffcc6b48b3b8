/*
 * Handles the choice made in the image popup: the first item saves the pressed image, and the
 * second opens a share dialog whose options reach back through these fields.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import com.lanvavik.zero.common.widget.WXShareDialog

internal class SavePopupItemListener(internal val activity: ReceiveServiceActivity,
                            internal val hitTestResult: WebView.HitTestResult) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            activity.saveToLocal(hitTestResult)
        } else if (position == 1) {
            val shareDialog = WXShareDialog(activity)
            shareDialog.setShareListener(ShareOptionListener(this))
            shareDialog.show()
        }
        // This runs for every position, so the popup closes even when the item has no action.
        activity.popWindow?.dismiss()
    }
}

/*
 * Maps the two share-dialog choices to the activity's image share call, passing 0 for a friend and
 * 1 for moments, along with the pressed image.
 */
package com.lanvavik.zero.spoon2.biz.receive

import com.lanvavik.zero.common.widget.WXShareDialog

class ShareOptionListener internal constructor(private val listener: SavePopupItemListener) : WXShareDialog.OnShareListener {

    override fun shareFriend() {
        listener.activity.shareImageByWX(listener.hitTestResult, 0)
    }

    override fun shareMoment() {
        listener.activity.shareImageByWX(listener.hitTestResult, 1)
    }
}

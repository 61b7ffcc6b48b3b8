/*
 * Wraps the activity's onRefresh so that it can run as a Runnable.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

class RefreshRunnable(private val activity: SendReportActivity) : Runnable {

    override fun run() {
        activity.onRefresh()
    }
}

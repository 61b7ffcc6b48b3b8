/*
 * Returns the se_sleep_time_y_axis_values string array through the LastDayFragment's mContext each
 * time it is invoked.
 */
package com.lanvavik.zero.smes.biz.fragment

import app.resource2.ArrayResources

class SleepTimeAxisLabelsProvider(private val fragment: LastDayFragment) : () -> Array<String> {
    override fun invoke(): Array<String> {
        return fragment.mContext.resources.getStringArray(ArrayResources.se_sleep_time_y_axis_values)
    }
}

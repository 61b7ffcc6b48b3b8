/*
 * Closes the time dialog and turns the picked hour and minute into milliseconds through DateUtil.
 * It passes them to the fragment's loadDay, which refuses an already recorded time and otherwise
 * saves it.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.app.Dialog

import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.patient.widget.DrugCheckInDialog
import com.orhanobut.logger.Logger

class DrugTimePickListener(
    private val fragment: BaseSpoonDailyDataFragment<*>
) : DrugCheckInDialog.SimpleOnTimePickListenerAdapter() {

    override fun onTimePick2(dialog: Dialog, hour: Int, minute: Int) {
        dialog.dismiss()
        Logger.d("用药打开选择时间：$hour:$minute")

        val millis = DateUtil.timeOfDayMillis(hour, minute, 0)
        fragment.loadDay(millis)
    }
}

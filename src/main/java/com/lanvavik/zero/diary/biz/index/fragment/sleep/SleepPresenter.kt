package com.lanvavik.zero.diary.biz.index.fragment.sleep

import com.lanvavik.zero.common.base.Presenter
import com.haibin.calendarview.Calendar

/**
 * Loads the sleep record for a calendar day and saves form values into it.
 */
interface SleepPresenter : Presenter {

    fun loadSleep(calendar: Calendar)

    /**
     * Dream, dream-talk and movement flags are passed as 1 or 0.
     */
    fun saveSleep(id: Long?, sleepTime: String, wakeTime: String, hasDream: Int, hasDreamTalk: Int, hasMovement: Int, calendar: Calendar)
}

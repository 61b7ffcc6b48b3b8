/*
 * Callback contract for delivering a loaded or newly saved sleep record.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import com.lanvavik.zero.diary.entity.SleepEntity

interface SleepCallback {
    fun showSleepDetail(sleepEntity: SleepEntity?)

    fun showSleepSaved(sleepEntity: SleepEntity)
}

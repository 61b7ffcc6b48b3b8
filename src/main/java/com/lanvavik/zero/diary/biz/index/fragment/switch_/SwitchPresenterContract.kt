/*
 * Declares the presenter operations the switch screen calls: loading a day's switching periods,
 * saving new ones for a date, and deleting one by id.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import com.lanvavik.zero.common.base.Presenter
import com.lanvavik.zero.diary.entity.SwitchEntity
import com.haibin.calendarview.Calendar

interface SwitchPresenterContract : Presenter {

    /**加载开关机信息*/
    fun loadSwitchings(calendar: Calendar)

    /**保存开关机信息*/
    fun saveSwitchings(createList: List<SwitchEntity>, calendar: Calendar)

    /**Delete switch*/
    fun deleteSwitching(id: Long, position: Int)

}

/*
 * Lets the sport screen load a day's entries, save new ones for that day, and delete one entry by
 * id.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import com.lanvavik.zero.common.base.Presenter
import com.lanvavik.zero.diary.entity.SportEntity
import com.haibin.calendarview.Calendar

interface SportPresenter : Presenter {

    fun loadSports(calendar: Calendar)

    fun saveSports(data: List<SportEntity>, calendar: Calendar)

    /**
     * position is passed along so the delete callback can remove the matching row.
     */
    fun deleteSport(id: Long, position: Int)
}

package com.lanvavik.zero.diary.biz.index.fragment.life

import com.lanvavik.zero.common.base.Presenter
import com.haibin.calendarview.Calendar

/**
 * Loads and saves the life record (foods, weight, mood) for one calendar day.
 */
interface LifePresenter : Presenter {

    fun loadLife(calendar: Calendar)

    /**
     * @param lifeId   ID
     * @param foodIds  饮食打卡ID集合
     * @param weightKg 体重
     * @param feel     心情
     */
    fun saveLife(lifeId: Long?, foodIds: List<Long>, weightKg: String, feel: Int?, calendar: Calendar)
}

/*
 * Callbacks the presenter's subscribers use to update the sport screen.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import com.lanvavik.zero.diary.entity.SportEntity

interface SportView {

    fun showList(list: List<SportEntity>?)

    fun showReadMode()

    fun deleteSuccess(position: Int)
}

/*
 * Callbacks that the switch presenter's subscribers invoke after save, load and delete requests
 * finish.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import com.lanvavik.zero.diary.entity.SwitchEntity

interface SwitchView2 {

    fun onSaveSuccess()

    fun showList(list: List<SwitchEntity>?)

    fun deleteSuccess(position: Int)

}

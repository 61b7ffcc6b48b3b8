/*
 * Callbacks LifeFragment implements to receive loaded data, save results and the empty state.
 */
package com.lanvavik.zero.diary.biz.index.fragment.life

import com.lanvavik.zero.diary.entity.LifeDTO

interface LifeView {

    fun showLifeData(lifeDTO: LifeDTO)

    fun onSaveSuccess(lifeId: Long, isShowFood: Boolean, isShowWeight: Boolean, isShowFeel: Int?)

    fun showEmpty()
}

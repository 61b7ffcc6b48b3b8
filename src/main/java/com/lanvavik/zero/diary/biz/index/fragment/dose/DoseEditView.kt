/*
 * View-side contract for the dose record page, through which a presenter pushes the loading state,
 * the effect, reactions, dose lists and delete results to the screen.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.lanvavik.zero.common.entity.dairy.Reactions
import com.lanvavik.zero.diary.entity.DoseEntity
import com.lanvavik.zero.diary.entity.EffectEntity

/**
 * 用药记录页交互
 */
interface DoseEditView {

    fun showLoading()

    fun showEffect(effect: EffectEntity?)

    fun showReactions(reactions: List<Reactions>)

    fun showDoses(doseEntityList: List<DoseEntity>?, effectId: Long?)

    fun showDoseList(list: List<DoseEntity>?)

    fun showEditedReactions(reactions: List<Reactions>)

    fun deleteSuccess(position: Int)
}

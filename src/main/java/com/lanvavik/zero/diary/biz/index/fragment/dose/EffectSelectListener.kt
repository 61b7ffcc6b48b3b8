/*
 * Records the spinner choice on the fragment: position indexes effects, whose entry must be a
 * Reactions or the cast throws, and its code becomes the fragment's effect value.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.lanvavik.zero.common.entity.dairy.Reactions
import com.jaredrummler.materialspinner.MaterialSpinner
import com.orhanobut.logger.Logger

internal class EffectSelectListener<T>(private val fragment: DoseFragment, private val effects: List<T>) :
        MaterialSpinner.OnItemSelectedListener<T> {
    override fun onItemSelected(spinner: MaterialSpinner, position: Int, id: Long, item: T?) {
        Logger.d("select item : " + item + position + id)
        fragment.setEffectOf((effects[position] as Reactions).code)
        Logger.d("adr code:" + fragment.effectOf())
    }
}

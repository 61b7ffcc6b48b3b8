/*
 * Forwards a checkbox's new checked state for one reaction item to the adapter's setItemChecked,
 * keyed by that item's code.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.widget.CompoundButton

import com.lanvavik.zero.common.entity.dairy.Reactions

/**
 * 药物不适条目点击事件
 */
class ReactionCheckListener(private val adapter: DoseReactionAdapter,
                            private val item: Reactions): CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        adapter.setItemChecked(item.code, isChecked)
    }

}

/*
 * Shows each sport entry as a read-only row with its type and its duration in minutes. The
 * fragment adds header, footer and empty views around it.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.R
import com.lanvavik.zero.diary.entity.SportEntity

class SportReadAdapter : BaseQuickAdapter<SportEntity, BaseViewHolder>(R.layout.d_adapter_sport_read) {

    override fun convert(helper: BaseViewHolder, item: SportEntity) {
        helper.setText(R.id.tv_type, item.sportType)
                .setText(R.id.tv_duration, "${item.sportDuration}分钟")
    }
}

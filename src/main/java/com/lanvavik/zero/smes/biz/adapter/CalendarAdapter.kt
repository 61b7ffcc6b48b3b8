/*
 * Binds each calendar day into a list row, showing the day text and switching its colour and
 * background between a checked and an unchecked look.
 */
package com.lanvavik.zero.smes.biz.adapter

import android.support.v4.content.ContextCompat
import app.zero.smes.core.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.smes.entity.CalendarInfoEntity

class CalendarAdapter(layoutResId: Int) : BaseQuickAdapter<CalendarInfoEntity, BaseViewHolder>(layoutResId){

    override fun convert(helper: BaseViewHolder, item: CalendarInfoEntity) {
        // Checked days get white text on the check shape, and unchecked days get black text on the
        // uncheck shape.
        helper.setText(R.id.tv_day, item.day)
                .setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, if (item.check) android.R.color.white else android.R.color.black))
                .setBackgroundRes(R.id.tv_day, if (item.check) R.drawable.se_shape_calendar_check else R.drawable.se_shape_calendar_uncheck)
    }

}

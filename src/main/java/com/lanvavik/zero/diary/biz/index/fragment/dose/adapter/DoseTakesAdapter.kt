/*
 * Lists daily frequency choices as TakeWrap label and value pairs. The no-argument constructor
 * supplies eight, from once a day (value 1) to eight times a day (value 8), and
 * TakeItemClickListener stores the value of the tapped one.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import app.resource.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DoseTakesAdapter constructor(list: List<TakeWrap>): BaseQuickAdapter<TakeWrap, BaseViewHolder>(R.layout.d_adapter_med, list) {
    constructor():this(
            listOf(
                    TakeWrap("每日一次", 1),
                    TakeWrap("每日二次", 2),
                    TakeWrap("每日三次", 3),
                    TakeWrap("每日四次", 4),
                    TakeWrap("每日五次", 5),
                    TakeWrap("每日六次", 6),
                    TakeWrap("每日七次", 7),
                    TakeWrap("每日八次", 8)
            )
    )

    override fun convert(helper: BaseViewHolder, item: TakeWrap) {
        helper.setText(R.id.tv_name, item.text)
    }
}

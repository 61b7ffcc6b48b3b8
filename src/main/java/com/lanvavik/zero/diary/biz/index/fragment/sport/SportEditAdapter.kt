/*
 * Binds each sport entry to an editable row: type text, formatted duration, and click hooks on the
 * delete and duration views so the adapter's child-click listener receives them.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import android.view.View
import app.resource.LayoutRes2
import app.resource.StringResources
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.diary.entity.SportEntity

class SportEditAdapter : BaseQuickAdapter<SportEntity, BaseViewHolder>(LayoutRes2.d_adapter_sport_edit) {
    override fun convert(helper: BaseViewHolder, item: SportEntity) {
        helper.addOnClickListener(ViewIds.tv_del)
                .addOnClickListener(ViewIds.tv_duration)
                .setText(ViewIds.et_type, item.sportType)
        // Durations are in minutes and zero leaves the field blank; 45 gives h=0 and shows the
        // minutes alone, while 135 gives h=2, m=15 and fills the string resource format.
        if (item.sportDuration != 0) {
            val h = item.sportDuration / 60
            val m = item.sportDuration % 60
            if (h == 0) {
                helper.setText(ViewIds.tv_duration, "${m}分钟")
            } else {
                helper.setText(ViewIds.tv_duration, String.format(mContext.getString(StringResources.d_run_duration), h, m))
            }
        } else {
            helper.setText(ViewIds.tv_duration, "")
        }
        // Entries that already have an id are locked, so only unsaved rows can change their type
        // or duration.
        helper.getView<View>(ViewIds.et_type).isEnabled = item.id == null
        helper.getView<View>(ViewIds.tv_duration).isEnabled = item.id == null
    }
}

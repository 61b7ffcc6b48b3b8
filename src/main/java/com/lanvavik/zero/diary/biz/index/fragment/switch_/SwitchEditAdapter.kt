/*
 * Shows each SwitchEntity as an editable row in the edit list that SwitchFragment builds. Clicks
 * on the delete button and on the three time fields are registered as child clicks, so the list's
 * item-touch listener can receive them. The three times are shown through DateUtil.formatTime, and
 * the radio group shows hasUnusual. Rows whose id is set are shown but locked.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.view.View
import android.widget.RadioGroup
import app.resource.LayoutRes2
import app.resource.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.diary.entity.SwitchEntity

/**
 * Switch 编辑模式
 */
class SwitchEditAdapter
    : BaseQuickAdapter<SwitchEntity, BaseViewHolder>(LayoutRes2.d_adapter_switch_edit) {

    override fun convert(helper: BaseViewHolder, item: SwitchEntity) {
        helper.addOnClickListener(ViewIds.tv_del)
                .addOnClickListener(ViewIds.tv_on_start)
                .addOnClickListener(ViewIds.tv_off_start)
                .addOnClickListener(ViewIds.tv_off_end)
        // A null time gives null text, so the field shows empty; SwitchFragment.save reads this
        // text back and treats empty as a missing time.
        helper.setText(ViewIds.tv_on_start, item.onStartedAt?.let(DateUtil::formatTime))
        helper.setText(ViewIds.tv_off_start, item.offStartedAt?.let(DateUtil::formatTime))
        helper.setText(ViewIds.tv_off_end, item.offEndedAt?.let(DateUtil::formatTime))

        val radioGroup = helper.getView<RadioGroup>(ViewIds.group)
        val hasUnusual = item.hasUnusual
        if (hasUnusual != null) {
            // Only the value 1 checks the yes button; any other non-null value checks no.
            radioGroup.check(if (hasUnusual == 1) ViewIds.cb_yes else ViewIds.cb_no)
        } else {
            // SwitchFragment.save treats a group with nothing checked (id -1) as an unanswered
            // question and refuses to save.
            radioGroup.check(-1) // 不选任何item
        }
        // Only rows whose id is null stay editable. These are the same rows that
        // SwitchFragment.save checks and sends, so rows with an id can't be changed here.
        helper.getView<View>(ViewIds.tv_on_start).isEnabled = item.id == null
        helper.getView<View>(ViewIds.tv_off_start).isEnabled = item.id == null
        helper.getView<View>(ViewIds.tv_off_end).isEnabled = item.id == null
        helper.getView<View>(ViewIds.cb_yes).isEnabled = item.id == null
        helper.getView<View>(ViewIds.cb_no).isEnabled = item.id == null
    }

}

/*
 * Binds each follow-up plan to one list row. The row gets the patient name, an optional remark, a
 * round avatar and a label for the follow-up type, which also decides whether the hospital text,
 * chat button and phone button are shown. Taps on chat, avatar and phone are registered as item
 * child clicks, so the host screen handles them. The phone button is enabled only when the planned
 * time falls between today's start and end.
 */
package com.lanvavik.zero.follow.biz.calendar

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.follow.R

class FollowPlanAdapter : BaseQuickAdapter<FollowPlanEntity, BaseViewHolder>(R.layout.f_adapter_follow_plan) {

    /**
     * Both bounds are computed on the first bind and reused for every later row.
     */
    private val mTodayStarted: Long by lazy { DateUtil.getTodayStartMillis() }
    private val mTodayEnded: Long by lazy { DateUtil.getTodayEndMillis() }

    override fun convert(helper: BaseViewHolder, item: FollowPlanEntity) {
        // An empty or null remark gives an empty text rather than a bare label followed by a
        // colon.
        helper.setText(R.id.tv_name, item.patient.name)
                .setText(R.id.tv_remark, if (item.remarks.isNullOrEmpty()) "" else "${mContext.getString(R.string.f_remark)}: ${item.remarks}")
                .addOnClickListener(R.id.iv_chat)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.iv_phone)
        // circleCrop makes the avatar round. The placeholder shows until the image loads.
        GlideApp.with(mContext)
                .load(item.patient.headUrl)
                .circleCrop()
                .placeholder(R.mipmap.patient_icon_man)
                .into(helper.getView<ImageView>(R.id.iv_head))
        // Type 1 shows the hospital address and hides both buttons. Type 2 shows only chat, and
        // type 3 shows only phone.
        when (item.followUpType) {
            1 -> helper.setText(R.id.tv_type, R.string.f_outpatient)
                    .setText(R.id.tv_hospital, item.address)
                    .setVisible(R.id.tv_hospital, true)
                    .setVisible(R.id.iv_chat, false)
                    .setVisible(R.id.iv_phone, false)
            2 -> helper.setText(R.id.tv_type, R.string.f_follow_online)
                    .setVisible(R.id.tv_hospital, false)
                    .setVisible(R.id.iv_phone, false)
                    .setVisible(R.id.iv_chat, true)
            3 -> helper.setText(R.id.tv_type, R.string.f_follow_phone)
                    .setVisible(R.id.tv_hospital, false)
                    .setVisible(R.id.iv_phone, true)
                    .setVisible(R.id.iv_chat, false)
        }
        helper.getView<View>(R.id.iv_chat).isEnabled = false
        // Calling is only possible for follow-ups planned for today
        helper.getView<View>(R.id.iv_phone).isEnabled = mTodayStarted <= item.followUpAt && mTodayEnded >= item.followUpAt
    }
}

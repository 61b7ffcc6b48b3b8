/*
 * Binds follow-up plan rows for the list screen, with two row kinds: tag rows that show only a
 * remark and plan rows that show a person, date, follow-up kind and action buttons. For plan rows,
 * the client type picks whose name and avatar appear. The follow-up type picks which buttons show.
 * Today's bounds decide whether the buttons are enabled.
 */
package com.lanvavik.zero.follow.biz.list

import android.view.View
import android.widget.ImageView
import app.follow.DrawableRes2
import app.follow.LayoutRes2
import app.follow.StringRes2
import app.follow.ViewIds
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.DateUtil
import com.orhanobut.logger.Logger

class FollowPlanListAdapter(
        private var mClientType: Int,
        private var mRY: Boolean
) : BaseMultiItemQuickAdapter<FollowPlanEntity, BaseViewHolder>(null) {

    /**
     * Both bounds are lazy, so they are read once at the first plan-row bind and kept for the
     * adapter's life; rows bound after midnight still compare against that first day.
     */
    private val mTodayStarted by lazy { DateUtil.getTodayStartMillis() }
    private val mTodayEnded by lazy { DateUtil.getTodayEndMillis() }

    /**
     * Each view type maps to its own layout, so tag rows inflate the sticky-header layout and
     * every other row the plan layout.
     */
    init {
        addItemType(ITEM_TYPE_DEFAULT, LayoutRes2.f_adapter_follow_plan)
        addItemType(ITEM_TYPE_TAG, LayoutRes2.f_layout_sticky_header)
    }

    override fun convert(helper: BaseViewHolder, item: FollowPlanEntity) {
        if (helper.itemViewType == ITEM_TYPE_TAG) {
            helper.setText(ViewIds.tv_tag, item.remarks)
        } else {
            // Client type 0 (the list activity passes it when it has a patient id) shows the
            // patient, any other value the doctor; chat and phone taps are routed to the list's
            // item-child click listener.
            helper.setText(ViewIds.tv_name, (if (mClientType == ITEM_TYPE_DEFAULT)
                item.patient
            else
                item.doctor).name)
                    .setText(ViewIds.tv_remark, item.remarks)
                    .setText(ViewIds.tv_date, DateUtil.formatDate(item.followUpAt))
                    .setVisible(ViewIds.tv_date, true)
                    .addOnClickListener(ViewIds.iv_chat)
                    .addOnClickListener(ViewIds.iv_phone)

            // The avatar comes from the same person as the name, with a placeholder drawable shown
            // until the image loads.
            GlideApp.with(mContext)
                    .load((if (mClientType == ITEM_TYPE_DEFAULT) item.patient else item.doctor).headUrl)
                    .centerCrop()
                    .placeholder(DrawableRes2.patient_icon_man)
                    .into(helper.getView<ImageView>(ViewIds.iv_head))

            // Type 1 shows the address and hides both buttons; type 2 shows only chat; type 3
            // shows phone only for client type 0. Any other value matches no branch.
            when (item.followUpType) {
                1 -> helper
                        .setText(ViewIds.tv_type, StringRes2.f_outpatient)
                        .setText(ViewIds.tv_hospital, item.address)
                        .setVisible(ViewIds.tv_hospital, true)
                        .setVisible(ViewIds.iv_chat, false)
                        .setVisible(ViewIds.iv_phone, false)
                2 -> helper
                        .setText(ViewIds.tv_type, StringRes2.f_follow_online)
                        .setVisible(ViewIds.tv_hospital, false)
                        .setVisible(ViewIds.iv_phone, false)
                        .setVisible(ViewIds.iv_chat, true)
                3 -> helper
                        .setText(ViewIds.tv_type, StringRes2.f_follow_phone)
                        .setVisible(ViewIds.tv_hospital, false)
                        .setVisible(ViewIds.iv_phone, mClientType == ITEM_TYPE_DEFAULT)
                        .setVisible(ViewIds.iv_chat, false)
            }

            Logger.d("isRY:$mRY")

            // The range check is inclusive at both ends, so a plan at exactly mTodayEnded still
            // counts as today; chat also needs mRY, so an RY flag of false keeps it disabled even
            // for today's plans.
            helper.getView<View>(ViewIds.iv_chat)
                    .isEnabled = mTodayStarted <= item.followUpAt && mTodayEnded >= item.followUpAt && mRY
            // Phone uses the same today window without the RY flag.
            helper.getView<View>(ViewIds.iv_phone).isEnabled = mTodayStarted <= item.followUpAt && mTodayEnded >= item.followUpAt
        }
    }

    /**
     * ITEM_TYPE_DEFAULT also serves as the client-type value compared in convert.
     */
    companion object {
        const val ITEM_TYPE_DEFAULT = 0
        const val ITEM_TYPE_TAG = 1
    }
}

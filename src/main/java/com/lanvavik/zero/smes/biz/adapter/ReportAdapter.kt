/*
 * Binds each report to a list row: report kind, patient name, weekly or monthly tag, sex icon,
 * bound date range, a push time that gets shorter the more recent it is, and an avatar. The isShow
 * flag, fixed at construction, chooses between showing a send-status tag and a more button.
 */
package com.lanvavik.zero.smes.biz.adapter

import android.widget.ImageView
import app.zero.smes.core.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.smes.entity.ReportEntity
import java.text.SimpleDateFormat

class ReportAdapter(layoutResId: Int, private var isShow: Boolean) : BaseQuickAdapter<ReportEntity, BaseViewHolder>(layoutResId) {

    /**
     * Shows month and day only. It is used when the push time falls in the current year but is
     * neither today nor yesterday.
     */
    private val dateFormat = SimpleDateFormat("MM-dd")
    override fun convert(helper: BaseViewHolder?, item: ReportEntity?) {
        // Registers child clicks on the more and send views.
        helper?.addOnClickListener(R.id.tv_more)
                ?.addOnClickListener(R.id.tv_send)
                ?.setText(R.id.tv_report_name, when(item?.reportCategory){
                    // Categories 6 and 7 have their own titles. Any other value, including a null
                    // item, falls back to the general report title.
                    6 -> mContext.getString(R.string.se_spoon_reports)
                    7 -> mContext.getString(R.string.se_medical_reports)
                    else -> mContext.getString(R.string.se_smes_reports)
                })
                ?.setText(R.id.tv_name, item?.name)
                ?.setText(R.id.tv_report_tag, if (item != null && item.type == 1){
                    // Type 1 gets the weekly text and every other type gets the monthly one, both
                    // filled with belongTo.
                    mContext.getString(R.string.se_weekly_placeholder, item.belongTo)
                } else {
                    mContext.getString(R.string.se_monthly_placeholder, item?.belongTo)
                })
                ?.setImageResource(R.id.iv_sex, if (item != null && item.sex == 1){
                    R.mipmap.se_ic_sex_man
                } else {
                    R.mipmap.se_ic_sex_woman
                })
                ?.setText(R.id.tv_bind_time, "${DateUtil.formatDate(item!!.startAt)}-${DateUtil.formatDate(item.endAt)}")
                ?.apply {
                    // A push from today shows only the time, and one from yesterday shows the
                    // yesterday word. One from earlier this year shows, for example, 03-15, and
                    // one from an earlier year shows the full date. The year test compares the
                    // first four characters of each YYYYMM string.
                    setText(R.id.tv_report_time, when {
                        DateUtil.formatDate(item.pushAt) == DateUtil.getTodayDate() -> DateUtil.formatTime(item.pushAt)
                        DateUtil.formatDate(item.pushAt) == DateUtil.getYesterdayDate() -> mContext.getString(R.string.se_yesterday)
                        DateUtil.millisToYYYYMM(item.pushAt).substring(0,4) == DateUtil.millisToYYYYMM(System.currentTimeMillis()).substring(0,4) -> dateFormat.format(item.pushAt)
                        else -> DateUtil.formatDate(item.pushAt)
                    })
                            ?.setVisible(R.id.tv_send_tag, isShow)
                            ?.setVisible(R.id.tv_more, !isShow)
                            ?.setVisible(R.id.tv_report_tag, item.reportCategory != 7)
                            ?.setText(R.id.tv_send_tag, if (item.sendType == 1) "已发送" else "待发送")
                }

        // Sex 1 loads the avatar with the man icon resource, and any other value uses the woman
        // one.
        if (item != null && item.sex == 1){
            GlideApp.with(mContext)
                    .load(item.avatar)
                    .d()
                    .a(R.mipmap.patient_icon_man)
                    .into(helper!!.getView<ImageView>(R.id.iv_patient_avatar))
        } else {
            GlideApp.with(mContext)
                    .load(item?.avatar)
                    .d()
                    .a(R.mipmap.patient_icon_woman)
                    .into(helper!!.getView<ImageView>(R.id.iv_patient_avatar))
        }
    }
}

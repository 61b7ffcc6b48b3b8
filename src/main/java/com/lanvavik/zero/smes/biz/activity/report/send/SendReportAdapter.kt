/*
 * Binds each ReportEntity to a row of the sent-report list. convert fills the texts and icons in
 * one chained call on the holder, then loads the avatar with a circle crop and a placeholder
 * chosen by sex. tv_more and tv_send are registered as child click targets of each row.
 */
package com.lanvavik.zero.smes.biz.activity.report.send

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.DateUtil
import app.resource2.ResDrawable
import app.resource2.StringResources
import app.resource2.ViewIds
import com.lanvavik.zero.smes.entity.ReportEntity
import java.text.SimpleDateFormat

class SendReportAdapter(layoutResId: Int) : BaseQuickAdapter<ReportEntity, BaseViewHolder>(layoutResId) {
    /**
     * Used only for push times in the current year that fall on neither today nor yesterday.
     */
    private val dateFormat = SimpleDateFormat("MM-dd")
    override fun convert(helper: BaseViewHolder?, item: ReportEntity?) {
        helper?.addOnClickListener(ViewIds.tv_more)
                ?.addOnClickListener(ViewIds.tv_send)
                ?.setText(ViewIds.tv_report_name, when (item?.reportCategory) {
                    6 -> mContext.getString(StringResources.se_spoon_reports)
                    7 -> mContext.getString(StringResources.se_medical_reports)
                    else -> mContext.getString(StringResources.se_smes_reports)
                })
                ?.setText(ViewIds.tv_name, item?.name)
                ?.setText(ViewIds.tv_report_tag, if (item != null && item.type == 1) {
                    mContext.getString(StringResources.se_weekly_placeholder, item.belongTo)
                } else mContext.getString(StringResources.se_monthly_placeholder, item?.belongTo))
                ?.setImageResource(ViewIds.iv_sex,
                        if (item?.sex == 1) ResDrawable.se_ic_sex_man else ResDrawable.se_ic_sex_woman)
                ?.setText(ViewIds.tv_bind_time, "${DateUtil.formatDate(item!!.startAt)}-${DateUtil.formatDate(item.endAt)}")
                ?.setText(ViewIds.tv_advice, mContext.getString(StringResources.se_doctor_advice_placeholder, item.suggest))
                ?.setText(ViewIds.tv_report_time, when (DateUtil.formatDate(item.pushAt)) {
                    DateUtil.todayDate() -> DateUtil.formatTime(item.pushAt)
                    DateUtil.yesterdayDate() -> mContext.getString(StringResources.se_yesterday)
                    else -> {
                        if (DateUtil.formatYearMonth(item.pushAt).substring(0, 4) == DateUtil.formatYearMonth(System.currentTimeMillis()).substring(0, 4)) {
                            dateFormat.format(item.pushAt)
                        } else DateUtil.formatDate(item.pushAt)
                    }
                })
                ?.setVisible(ViewIds.tv_report_tag, item.reportCategory != 7)

        // Only sex 1 gets the male placeholder; everything else, a null item included, gets the
        // female one.
        if (item != null && item.sex == 1) {
            GlideApp.with(mContext).load(item.avatar)
                    .circleCrop()
                    .placeholder(ResDrawable.patient_icon_man)
                    .into(helper!!.getView<ImageView>(ViewIds.iv_patient_avatar))
        } else {
            GlideApp.with(mContext).load(item?.avatar)
                    .circleCrop()
                    .placeholder(ResDrawable.patient_icon_woman)
                    .into(helper!!.getView<ImageView>(ViewIds.iv_patient_avatar))
        }
    }
}

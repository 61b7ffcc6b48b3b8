/*
 * Binds each ReportEntity to one report list row: name, a category label chosen by the
 * constructor's type code, a weekly or monthly tag, a sex icon, the start-end date range, the
 * advice text, a push-time label and an avatar image. The push-time label is relative: time of day
 * for today, a yesterday string for yesterday, month-day within the current year, and the full
 * date otherwise.
 */
package com.lanvavik.zero.spoon2.biz.report

import android.annotation.SuppressLint
import android.widget.ImageView
import app.spoon2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.spoon2.entity.ReportEntity
import java.text.SimpleDateFormat

class SpoonReportsAdapter(private var mType: Int) :
        BaseQuickAdapter<ReportEntity, BaseViewHolder>(R.layout.sp_adapter_report_item) {

    /**
     * Month-day pattern, used only for push times older than yesterday that still fall in the
     * current year.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("MM-dd")

    /**
     * Push-time example: a report pushed on 3 March of the current year and viewed on 10 March is
     * neither today nor yesterday, and the first four characters of its millisToYYYYMM output
     * match those of the current time, so the row shows 03-03. A push from the previous year shows
     * the full date instead.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ReportEntity?) {
        // Any type other than 1 gets the monthly tag, not only an explicit monthly value. A sex of
        // 1 shows the male icon, and every other value shows the female one.
        helper?.setText(R.id.tv_name,item?.name)
                ?.setText(R.id.tv_report_type,
                        // 5: SMES report, 6: spoon report, 7: medical report
                        when(mType){
                            5 -> mContext.getString(R.string.sp_smes_report)
                            6 -> mContext.getString(R.string.sp_spoon_report)
                            7 -> mContext.getString(R.string.sp_medical_report)
                            else -> "未知"
                        })
                ?.setText(R.id.tv_report_tag,
                        if (item?.type == 1)
                            mContext.getString(R.string.sp_weekly_placeholder,item.belongTo)
                        else
                            mContext.getString(R.string.sp_monthly_placeholder,item?.belongTo))
                ?.setImageResource(R.id.iv_sex,
                        if (item?.sex == 1) R.drawable.se_ic_sex_man else R.drawable.se_ic_sex_woman)
                ?.setText(R.id.tv_bind_time,DateUtil.millisToDate(item!!.startAt)+"-"+ DateUtil.millisToDate(item!!.endAt))
                ?.setText(R.id.tv_advice,mContext.getString(R.string.sp_doctor_advice_placeholder,item.suggest))
                ?.setText(R.id.tv_report_time,
                        if (DateUtil.millisToDate(item!!.pushAt) == DateUtil.getToday())
                            DateUtil.millisToTime(item!!.pushAt)
                        else if (DateUtil.millisToDate(item!!.pushAt) == DateUtil.getYesterday())
                            mContext.getString(R.string.sp_yesterday)
                        else
                            if (DateUtil.millisToYYYYMM(item!!.pushAt).substring(0,4) == DateUtil.millisToYYYYMM(System.currentTimeMillis()).substring(0,4))
                                dateFormat.format(item!!.pushAt)
                            else
                                DateUtil.millisToDate(item!!.pushAt))
        // The same sex rule picks the avatar placeholder: 1 gives the male image, and any other
        // value gives the female image.
        if (item?.sex == 1) {
            GlideApp.with(mContext)
                    .load(item.avatar)
                    .d()
                    .a(R.drawable.patient_icon_man)
                    .into(helper!!.getView<ImageView>(R.id.iv_patient_avatar))
        } else {
            GlideApp.with(mContext)
                    .load(item?.avatar)
                    .d()
                    .a(R.drawable.patient_icon_woman)
                    .into(helper!!.getView<ImageView>(R.id.iv_patient_avatar))
        }
    }

}

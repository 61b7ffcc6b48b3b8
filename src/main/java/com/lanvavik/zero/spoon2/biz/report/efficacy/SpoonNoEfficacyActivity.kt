/*
 * Shows a report's patient summary without efficacy data. launch() puts orderNum and reportId into
 * the intent, and init() reads them through lazy providers and requests the efficacy synopsis by
 * those two keys, with SynopsisSubscriber subscribed to the result. showReportInfo fills in the
 * avatar, name, profile line, disease type and report period from an EfficacySynopsisEntity, and
 * init() always hides the report tag image.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res2.monthsBetween
import app.zero.spoon2.module.R
import app.spoon2.network.ApiServiceProvider
import com.lanvavik.zero.common.base.BaseActivity
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.rx.RxTransformers
import com.lanvavik.zero.common.util.AppUtils
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity
import java.util.Date
import java.util.HashMap

class SpoonNoEfficacyActivity : BaseActivity() {

    companion object {
        fun launch(context: Context, orderNum: String, reportId: Int) {
            val intent = Intent(context, SpoonNoEfficacyActivity::class.java)
            intent.putExtra("orderNum", orderNum)
            intent.putExtra("reportId", reportId)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // because there is no calling task to join.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the disease-type names; showReportInfo uses user.type as a 1-based index into this
     * array.
     */
    private val diseaseType by lazy(DiseaseTypesProvider(this))

    /**
     * These are computed on first access, which happens in init, and not when the activity is
     * constructed.
     */
    private val orderNum by lazy(OrderNumProvider(this))
    private val reportId by lazy(ReportIdProvider(this))

    override fun init(bundle: Bundle?) {
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.sp_medical_report)
        findViewById<View>(R.id.toolbar_left).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar_left).setOnClickListener(BackClickListener(this))

        val params = HashMap<String, Any>()
        params["reportId"] = reportId
        // orderNum!! throws if the provider gave null, and the value is sent under the key
        // orderNumber, not orderNum.
        params["orderNumber"] = orderNum!!
        ApiServiceProvider.getService().getEfficacyParams(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(SynopsisSubscriber(this, mContext))

        findViewById<ImageView>(R.id.iv_report_tag).visibility = View.GONE
    }

    override fun setContentResId(): Int {
        return R.layout.sp_activity_spoon_medical_undo_report
    }

    fun showReportInfo(info: EfficacySynopsisEntity) {
        val user = info.userInfo
        val statistical = info.summary
        // The placeholder follows sex: 1 gives the male icon and any other value the female icon,
        // and circleCrop makes the loaded image round.
        GlideApp.with(this)
                .load(user.imgUrl)
                .circleCrop()
                .placeholder(if (user.sex.toInt() == 1) R.drawable.patient_icon_man else R.drawable.patient_icon_woman)
                .into(findViewById<ImageView>(R.id.iv_avatar))
        findViewById<TextView>(R.id.tv_name).text = user.name
        // A birthday of 0 means unknown and shows "-"; otherwise the age comes from the birthday
        // formatted as a date string.
        val age = if (user.birthdayAt == 0L) "-" else
            AppUtils.getAgeFromBirthday(DateUtil.formatDate(user.birthdayAt)).toString()
        // A start date of 0 shows "-". Otherwise the elapsed months are shown as months below 12,
        // as whole years at exact multiples of 12, and as years plus months for anything else: 8
        // gives 8月, 24 gives 2年 and 27 gives 2年3月.
        val diseaseTime = if (user.startDateAt == 0L) "-" else
            monthsBetween(Date(user.startDateAt)).run {
                when {
                    this < 12 -> "${this}月"
                    this >= 12 && this.rem(12) == 0 -> {
                        "${this.div(12)}年"
                    }
                    this > 12 -> {
                        val month = rem(12)
                        if (month != 0) "${this.div(12)}年${month}月" else "-"
                    }
                    else -> "-"
                }
            }
        // This builds a line such as "男  |  35岁  |  病程2年3月", where sex 1 is shown as male and any
        // other value as female.
        findViewById<TextView>(R.id.tv_profile).text = StringBuilder().append(if (user.sex.toInt() == 1) "男" else "女")
                .append("  |  ")
                .append(age)
                .append("岁  |  病程")
                .append(diseaseTime)
                .toString()
        // Type 1 maps to diseaseType[0], and a type of 0 or one beyond the array size throws.
        findViewById<TextView>(R.id.tv_disease_type).text = if (user.type == null) "-" else diseaseType[user.type - 1]
        // summary must be non-null or the !! throws; the period is its start and end dates joined
        // by '-'.
        findViewById<TextView>(R.id.tv_report_time).text = StringBuilder().append("时段：")
                .append(DateUtil.formatDate(statistical!!.startAt))
                .append('-')
                .append(DateUtil.formatDate(statistical.endAt))
                .toString()
    }
}

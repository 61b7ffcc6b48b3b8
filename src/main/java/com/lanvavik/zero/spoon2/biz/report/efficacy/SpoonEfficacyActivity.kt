/*
 * Shows a medication efficacy report: init sets up the toolbar, the advice input and the
 * horizontal prescription list, then asks the presenter for advice, chart, medication and other
 * data. The overriding show methods are the EfficacyView callbacks that fill each section.
 * showChartData and showOtherData feed line, bar and pie charts through EfficacyChartUtils.
 * showAdviceData opens a tag picker sheet, and showReportInfo fills the patient profile and
 * switches between the sent and not-sent layouts. The lazily loaded fields hold this screen's
 * inputs, and recipeAdapter must be assigned before any prescription data is shown.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res2.monthsBetween
import app.res2.R
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.AppUtils
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.MoneyUtils
import com.lanvavik.zero.spoon2.biz.report.adapter.ReportRecipeAdapter
import com.lanvavik.zero.spoon2.entity.EfficacyOtherEntity
import com.lanvavik.zero.spoon2.entity.EfficacyStatisticalEntity
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity
import com.lanvavik.zero.spoon2.utils.EfficacyChartUtils
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.sp_activity_spoon_medical_report.*
import java.util.Date

class SpoonEfficacyActivity : BaseMvpActivity<EfficacyPresenter>(), EfficacyView {

    /**
     * Indexed with userInfo.type - 1 in showReportInfo, so a type of 1 selects the first element.
     */
    private val diseaseType: Array<String> by lazy(DiseaseTypeLoader(this))
    /**
     * A value of 2 makes showReportInfo show the not-sent panel and the bottom bar; any other
     * value shows the sent advice.
     */
    val type: Int by lazy(SendTypeLoader(this))
    private val orderNum: String by lazy(OrderNumLoader(this))
    val reportId: Int by lazy(ReportIdLoader(this))
    /**
     * Only a value of 2 makes the report tag image visible in init.
     */
    private val callType: Int by lazy(CallTypeLoader(this))
    /**
     * Assigned in init before loadReportMed is issued; calling showReportMed before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var recipeAdapter: ReportRecipeAdapter

    override fun init(bundle: Bundle?) {
        mPresenter.loadAdviceData(reportId, orderNum)
        //导航栏左侧按钮
        findViewById<View>(R.id.toolbar_left).visibility = View.VISIBLE
        // The back handler receives this activity.
        findViewById<View>(R.id.toolbar_left).setOnClickListener(AdviceBackClickListener(this))
        //导航栏标题
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.sp_medical_report)
        btn_send.setOnClickListener(AdviceSubmitListener(this))
        // Gives tv_advice focus when the screen opens.
        tv_advice.requestFocus()
        tv_advice.setOnClickListener(PresenterClickListener(this))

        recipeAdapter = ReportRecipeAdapter()
        rv_recipe.apply {
            // Lays the prescription cards out in a single horizontal row.
            layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
            adapter = recipeAdapter
        }

        // These three requests all use reportId; the advice request above also passes orderNum.
        mPresenter.loadChartData(reportId)
        mPresenter.loadReportMed(reportId)
        mPresenter.loadOtherData(reportId)

        // The image itself is set later by showReportInfo, depending on type.
        if (callType == 2) {
            iv_report_tag.visibility = View.VISIBLE
        } else {
            iv_report_tag.visibility = View.GONE
        }
        // Attaches AppUtils' special-character watcher to the advice input.
        AppUtils.addSpecialCharWatcher(mContext, et_advice)
    }

    override fun initPresenter() {
        mPresenter = EfficacyPresenterImpl(this, this)
    }

    override fun setContentResId(): Int = R.layout.sp_activity_spoon_medical_report

    /**
     * 数据填写推荐信息
     */
    override fun showAdviceData(list: MutableList<AdviceModel>?) {
        // Each call builds a new sheet and view, so tags chosen earlier are not kept between
        // openings.
        val dialog = BottomSheetDialog(this)
        val accostView = layoutInflater.inflate(R.layout.sp_dialog_bottom_sheet, null)
        val rvTag: TagFlowLayout = accostView.findViewById(R.id.rv_tag)
        val tvAdvice: TextView = accostView.findViewById(R.id.tv_advice)

        // A null or empty list hides the tag layout and shows tvAdvice instead, which uses
        // SettingClickListener with this dialog.
        if (list.isNullOrEmpty()) {
            rvTag.visibility = View.GONE
            tvAdvice.visibility = View.VISIBLE
        } else {
            rvTag.visibility = View.VISIBLE
            tvAdvice.visibility = View.GONE
            // The same list is passed as both of the last two arguments.
            rvTag.adapter = AdviceTagAdapter(this@SpoonEfficacyActivity, list, list)
        }
        tvAdvice.setOnClickListener(SettingClickListener(dialog))

        // Seeded with the advice text present when the sheet opens; the tag listener works on this
        // builder, so text typed afterwards is not included.
        val contentData = StringBuilder()
        contentData.append(et_advice.text.toString())
        rvTag.setOnTagClickListener(AdviceTagClickListener(this@SpoonEfficacyActivity, contentData, list))

        dialog.setContentView(accostView)
        dialog.show()
    }

    override fun showChartData(entity: EfficacyStatisticalEntity?) {
        val diaryDosesList = entity?.diaryDosesList
        val effectList = entity?.isEffectList
        val adRsList = entity?.isADRsList

        // One x label per diary entry, built from its recordAt; the effect and reaction charts
        // share these labels.
        val xLabels = diaryDosesList?.map { DateUtil.formatShortDate(it.recordAt) }
        val lineChartData = diaryDosesList?.map { it.isEffected.toFloat() }
        if (xLabels?.isNotEmpty() == true) {
            // Mode 1 sets up the effect chart with no extra lists. The reaction chart uses mode 2
            // and gets diaryDosesList, and the sleep chart uses mode 3.
            EfficacyChartUtils.setupEfficacyLineChart(this, medical_effect_line_chart, xLabels, null, null, 1)
            if (lineChartData != null) {
                EfficacyChartUtils.setLineChartData(this@SpoonEfficacyActivity, lineChartData, medical_effect_line_chart)
            }
        }
        val adrChartData = diaryDosesList?.map { it.isADRsNum.toFloat() }
        if (xLabels?.isNotEmpty() == true) {
            EfficacyChartUtils.setupEfficacyLineChart(this, medical_reaction_line_chart, xLabels, diaryDosesList, null, 2)
            if (adrChartData != null) {
                EfficacyChartUtils.setLineChartData(this@SpoonEfficacyActivity, adrChartData, medical_reaction_line_chart)
            }
        }
        // effectPie and effectStrings both come from effectList, so they always have the same
        // length and order. An unknown code keeps its slot with an empty label; for example, codes
        // [1, 7] give [good label, ""].
        val effectPie = effectList?.map { it.num }
        val effectStrings = effectList?.map {
            when (it.code) {
                0 -> getString(R.string.sp_invalid_placeholder, it.num)
                1 -> getString(R.string.sp_effect_good_placeholder, it.num)
                2 -> getString(R.string.sp_effect_not_bad_placeholder, it.num)
                3 -> getString(R.string.sp_effect_not_good_placeholder, it.num)
                else -> ""
            }
        }
        if (effectPie != null && effectPie.isNotEmpty() && effectStrings != null) {
            EfficacyChartUtils.setPieChartData(this@SpoonEfficacyActivity, effectPie, effectStrings, medical_effect_pie_chart)
        }
        // The no-data text is shown only for a non-null empty list. When effectList is null,
        // neither the chart nor the notice is touched.
        if ((effectPie != null && effectPie.size == 0) || (effectStrings != null && effectStrings.size == 0)) {
            tv_effect_no_data.visibility = View.VISIBLE
        }

        val adrPie = adRsList?.map { it.num }
        // Reaction codes are compared as strings, while effect codes above are compared as ints.
        val adrStrings = adRsList?.map {
            when (it.code) {
                "0" -> getString(R.string.sp_drug_reaction_other_placeholder, it.num)
                "1" -> getString(R.string.sp_drug_reaction_dizziness_placeholder, it.num)
                "2" -> getString(R.string.sp_drug_reaction_nausea_placeholder, it.num)
                "3" -> getString(R.string.sp_drug_reaction_panic_placeholder, it.num)
                "4" -> getString(R.string.sp_drug_reaction_vomit_placeholder, it.num)
                "5" -> getString(R.string.sp_drug_reaction_diarrhea_placeholder, it.num)
                else -> ""
            }
        }
        if (adrPie != null && adrPie.isNotEmpty() && adrStrings != null) {
            EfficacyChartUtils.setPieChartData(this@SpoonEfficacyActivity, adrPie, adrStrings, medical_reaction_pie_chart)
        }
        if ((adrPie != null && adrPie.size == 0) || (adrStrings != null && adrStrings.size == 0)) {
            tv_adr_no_data.visibility = View.VISIBLE
        }
    }

    override fun showOtherData(entity: EfficacyOtherEntity?) {
        val switchList = entity?.switchList
        val sleepList = entity?.sleepList
        val emotionList = entity?.emotionList

        val switceXLabels = switchList?.map { DateUtil.formatShortDate(it.recordAt) }
        // Divides onSecond by 3600 with a scale argument of 1; for example, 5400 seconds gives 1.5
        // hours.
        val switchChartData = switchList?.map { MoneyUtils.divide(it.onSecond, 3600, 1) }
        if (switceXLabels?.isNotEmpty() == true) {
            EfficacyChartUtils.setupSwitchBarChart(this, switceXLabels, switchList, medical_switch_bar_chart)
            if (switchChartData != null) {
                EfficacyChartUtils.setBarChartData(this@SpoonEfficacyActivity, switchChartData.map { it.toFloat() }, medical_switch_bar_chart)
            }
        }

        val sleepXLabels = sleepList?.map { DateUtil.formatShortDate(it.recordAt) }
        val sleepLineChartData = sleepList?.map { MoneyUtils.divide(it.sleepSecond, 3600, 1) }
        if (sleepXLabels?.isNotEmpty() == true) {
            EfficacyChartUtils.setupEfficacyLineChart(this, medical_sleep_line_chart, sleepXLabels, null, sleepList, 3)
            // The length check repeats the label check, because both lists come from sleepList.
            if (sleepLineChartData != null && sleepLineChartData.isNotEmpty()) {
                EfficacyChartUtils.setLineChartData(this@SpoonEfficacyActivity, sleepLineChartData.map { it.toFloat() }, medical_sleep_line_chart)
            }
        }

        // Slices are feelNum counts. Unknown feel values get an empty label but keep their slice.
        val emotionPie = emotionList?.map { it.feelNum }
        val emotionStrings = emotionList?.map {
            when (it.feel) {
                0 -> getString(R.string.sp_mood_unhappy_placeholder, it.feelNum)
                1 -> getString(R.string.sp_mood_happy_placeholder, it.feelNum)
                2 -> getString(R.string.sp_mood_normal_placeholder, it.feelNum)
                else -> ""
            }
        }
        if (emotionPie != null && emotionPie.isNotEmpty() && emotionStrings != null) {
            EfficacyChartUtils.setPieChartData(this@SpoonEfficacyActivity, emotionPie, emotionStrings, medical_emotion_pie_chart)
        }
        if ((emotionPie != null && emotionPie.size == 0) || (emotionStrings != null && emotionStrings.size == 0)) {
            tv_emotion_no_data.visibility = View.VISIBLE
        }
    }

    override fun showReportInfo(info: EfficacySynopsisEntity) {
        val userInfo = info.userInfo
        val summary = info.summary

        // A sex of "1" selects the male placeholder icon, and any other number selects the female
        // one. Integer.parseInt throws NumberFormatException for non-numeric text.
        GlideApp.with(this).load(userInfo.imgUrl).d()
                .a(if (Integer.parseInt(userInfo?.sex) == 1) R.drawable.patient_icon_man else R.drawable.patient_icon_woman)
                .into(iv_avatar)
        tv_name.text = userInfo?.name

        // A birthdayAt of 0 is shown as "-"; any other value becomes an age through a formatted
        // date string.
        val age = if (userInfo?.birthdayAt == 0L) "-"
        else AppUtils.getAgeFromBirthday(DateUtil.formatDate(userInfo?.birthdayAt!!)).toString()
        val disease = if (userInfo?.startDateAt == 0L) "-"
        else {
            // The month count comes from monthsBetween, starting at startDateAt.
            val months = monthsBetween(Date(userInfo.startDateAt))
            // Worked cases: 8 months gives "8月", 12 gives "1年", 24 gives "2年" and 27 gives "2年3月".
            when {
                months < 12 -> months.toString() + "月"
                months >= 12 && months % 12 == 0 -> "${months / 12}年"
                months > 12 -> {
                    val remainder = months % 12
                    if (remainder == 0) "-"
                    else "${months / 12}年${remainder}月"
                }
                else -> "-"
            }
        }
        // This produces text such as "男  |  35岁  |  病程2年3月".
        tv_profile.text = "${if (Integer.parseInt(userInfo.sex) == 1) "男" else "女"}" +
                "  |  ${age}岁" +
                "  |  病程$disease"
        // A null type shows "-". Otherwise type is 1-based, so 3 reads diseaseType[2].
        tv_disease_type.text = if (userInfo?.type != null) diseaseType[userInfo.type!! - 1] else "-"

        // summary must be non-null here; the !! throws NullPointerException otherwise.
        tv_report_time.text = getString(R.string.sp_medicate_duration_placeholder,
                DateUtil.formatDate(summary!!.startAt), DateUtil.formatDate(summary.endAt))
        // Not sent: the advice input bar is shown and the sent panel is hidden. Sent: suggest and
        // pushAt fill the sent panel, and the bottom bar is hidden.
        if (type == 2) {
            ll_no_send.visibility = View.VISIBLE
            ll_send.visibility = View.GONE
            iv_report_tag.setImageResource(R.drawable.report_ic_no_send)
            ll_bottom.visibility = View.VISIBLE
        } else {
            ll_no_send.visibility = View.GONE
            ll_send.visibility = View.VISIBLE
            tv_advice_content.text = summary.suggest
            tv_time.text = DateUtil.formatDate(summary.pushAt)
            iv_report_tag.setImageResource(R.drawable.report_ic_send)
            ll_bottom.visibility = View.GONE
        }
    }

    override fun showReportMed(list: List<PrescriptionEntity>?) {
        // Replaces the adapter's whole list with the new data.
        recipeAdapter.setNewData(list)
        // The drug-kind count is the list size; a null list passes null into the format.
        tv_recipe_num.text = getString(R.string.sp_kinds_of_drug_placeholder, list?.size)
    }

}

/*
 * Displays one sleep report, with display flags and timestamps read from the launching intent and
 * screens filled through the ReportDetailView callbacks that the presenter invokes. Loading starts
 * in init with prescriptions only; showReportDetail then starts the statistics, advice,
 * patient-profile and feeling-pie loads, because they need the report's lanvavikId and date range.
 * Each show method writes its own group of views, so the callbacks may arrive in any order. The
 * chart x-axis labels come from the intent's startAt, offset by the bar index, so a chart's first
 * bar is labelled with the start date.
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.AppUtils
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.MoneyUtils
import com.lanvavik.zero.common.widget.PieChartView
import com.lanvavik.zero.smes.R
import app.resource2.SmesTimeUtils
import app.resource2.chart.ChartConfigurator
import com.lanvavik.zero.smes.entity.FeelingEntity
import com.lanvavik.zero.smes.entity.PatientEntity
import com.lanvavik.zero.smes.entity.PrescriptionEntity
import com.lanvavik.zero.smes.entity.ReportDetailEntity
import com.lanvavik.zero.smes.entity.SmesStatEntity
import com.lanvavik.zero.smes.entity.Summarize
import com.orhanobut.logger.Logger
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.se_activity_report_detail.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ReportDetailActivity : BaseMvpActivity<ReportDetailPresenter>(), ReportDetailView {

    private lateinit var recipeAdapter: ReportRecipeAdapter
    private lateinit var summarizeAdapter: ReportSummarizeAdapter
    /**
     * Indices 0, 1 and 3 to 6 are read in showReportDetail, so this array needs at least seven
     * entries.
     */
    private val mSummarizeTitle by lazy { resources.getStringArray(R.array.se_summarize_title) }
    /**
     * Indexed by the patient type minus one, so types are 1-based; a type of 0 or one above the
     * array length throws.
     */
    private val diseaseType by lazy { resources.getStringArray(R.array.se_disease_type) }
    /**
     * showReportDetail uses the unsent layout only when this and callType both equal 2; a missing
     * extra reads as 0 and selects the sent layout.
     */
    val sendType by lazy { intent.getIntExtra("sendType", 0) }
    private val callType by lazy { intent.getIntExtra("callType", 0) }
    /**
     * Defaults to 0 when the extra is absent and is passed as-is to loadPrescriptions.
     */
    val reportId by lazy { intent.getIntExtra("reportId", 0) }
    /**
     * Serves as day zero for the x-axis dates in setXAxisTag; it is the intent value, not the
     * report's own startAt.
     */
    private val startAt by lazy { intent.getLongExtra("startAt", 0L) }
    /**
     * Shown only in the sent layout, as the push time.
     */
    private val pushAt by lazy { intent.getLongExtra("pushAt", 0L) }

    override fun init(savedInstanceState: Bundle?) {
        //设置toobar
        findViewById<View>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
        findViewById<View>(R.id.toolbar_left).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.se_sleep_reports)

        // Clicking this text asks the presenter for loadDetail; init itself never calls it.
        tv_advice.requestFocus()
        tv_advice.setOnClickListener { mPresenter.loadDetail() }

        recipeAdapter = ReportRecipeAdapter(R.layout.se_adapter_report_recipe_item)
        rv_recipe.apply {
            recipeAdapter.bindToRecyclerView(this)
            // Prescriptions scroll sideways in a single row, and the empty layout shows when the
            // list has no items.
            layoutManager = LinearLayoutManager(
                    this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recipeAdapter
            recipeAdapter.setEmptyView(R.layout.layout_empty, rv_recipe) }

        summarizeAdapter = ReportSummarizeAdapter(R.layout.se_adapter_report_summarize_item)
        rv_summarize.apply {
            layoutManager = LinearLayoutManager(
                    this.context, LinearLayoutManager.VERTICAL, false)
            adapter = summarizeAdapter }
        // Only the prescription list loads here; every other load is started from
        // showReportDetail.
        mPresenter.loadPrescriptions(reportId)


        btn_send.setOnClickListener {
            // A new SubmitAdviceListener is created for every click and handles the click at once.
            SubmitAdviceListener(this).onClick(it)
        }
        // Both charts share one x-axis formatter; the efficiency chart's value range is fixed at 0
        // to 100, matching percentages.
        ChartConfigurator.styleBarChart(mContext, sleep_time_chart_report, mValueFormatter, true)
        ChartConfigurator.styleBarChartRange(mContext, sleep_effect_chart, mValueFormatter, 0f, 100f)
    }

    override fun initPresenter() {
        mPresenter = ReportDetailPresenterImpl(this, this)
    }

    override fun setContentResId(): Int = R.layout.se_activity_report_detail


    override fun showAdviceData(tags: List<AdviceModel>?) {
        //弹框
        var mBottomSheetDialog = BottomSheetDialog(this)
        // A new bottom sheet is built each time advice arrives. Non-empty tags show as a tag flow;
        // null or empty tags show the text view instead, and clicking that text view closes the
        // sheet.
        val dialogView = layoutInflater.inflate(R.layout.se_dialog_bottom_sheet, null)
        var adviceText = StringBuilder()
        val tfl = dialogView.findViewById<TagFlowLayout>(R.id.rv_tag)
        var textView = dialogView.findViewById<TextView>(R.id.tv_advice)
        if(tags?.isEmpty() == false){
            tfl.visibility = View.VISIBLE
            textView.visibility = View.GONE
            tfl.adapter = AdviceTagAdapter(
                    this,
                    tags,tags)
        }else{
            tfl.visibility = View.GONE
            textView.visibility = View.VISIBLE
        }
        dialogView.findViewById<TextView>(R.id.tv_advice).setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        // The builder is seeded once with the current edit text, and every tag click appends that
        // tag's content. For example, with "A" typed, picking tags "B" and then "C" sets the field
        // to "AB" and then "ABC", not to "AC".
        adviceText.append(et_advice.text.toString())
        tfl.setOnTagClickListener { view, position, _ ->
            adviceText.append(tags?.get(position)?.content)
            et_advice.setText(adviceText.toString())
            true
        }
        mBottomSheetDialog.setContentView(dialogView)
        mBottomSheetDialog.show()

    }

    override fun showFeelingPie(it: FeelingEntity?) {
        Logger.d("患者感受PIE")
        // A total of zero swaps the chart area for the empty layout, which also keeps the
        // divisions below from dividing by zero.
        val total = it!!.well + it.normal + it.poor + it.badly
        if (total == 0) {
            ll_chart.removeAllViews()
            View.inflate(this, R.layout.layout_empty, ll_chart)
        } else {
            // Each share is rounded to one decimal and then truncated to an int for its slice.
            // With well=1, normal=2 and total 3, the shares round to 33.3 and 66.7, and the slices
            // get 33 and 66, which sum to 99.
            val wellPercent = MoneyUtils.round(it.well * 100.0 / total, 1).toFloat()
            val normalPercent = MoneyUtils.round(it.normal.toDouble() / total * 100, 1).toFloat()
            val poorPercent = MoneyUtils.round(it.poor.toDouble() / total * 100, 1).toFloat()
            val badlyPercent = MoneyUtils.round(it.badly.toDouble() / total * 100, 1).toFloat()
            chart.setCell(8)
            chart.setInnerRadius(0.4f)
            chart.itemTextSize = 30
            chart.setTextPadding(10)
            // Categories with a zero share are left out, so no empty slice or label appears.
            if (wellPercent != 0f) {
                chart.addItemType(PieChartView.ItemType(getString(R.string.se_sleep_good), wellPercent.toInt(), ContextCompat.getColor(mContext, R.color.pie_blue_slice)))
            }
            if (normalPercent != 0f) {
                chart.addItemType(PieChartView.ItemType(getString(R.string.se_sleep_not_bad), normalPercent.toInt(), ContextCompat.getColor(mContext, R.color.pie_green_slice)))
            }
            if (poorPercent != 0f) {
                chart.addItemType(PieChartView.ItemType(getString(R.string.se_sleep_not_good), poorPercent.toInt(), ContextCompat.getColor(mContext, R.color.pie_orange_slice)))
            }
            if (badlyPercent != 0f) {
                chart.addItemType(PieChartView.ItemType(getString(R.string.se_sleep_awful), badlyPercent.toInt(), ContextCompat.getColor(mContext, R.color.pie_red_slice)))
            }
            chart.invalidate()
        }
    }

    override fun showPatientProfile(it: PatientEntity?) {
        val temp = "-"
        // A sex of 1 selects the male placeholder; any other value, or a null patient, selects the
        // female one.
        GlideApp.with(this)
                .load(it?.imageUrl)
                .circleCrop()
                .placeholder(if (it != null && it.sex == 1) R.mipmap.patient_icon_man else R.mipmap.patient_icon_woman)
                .into(iv_avatar)
        tv_name.text = it?.name
        // A birthday of 0 means unknown and shows "-" as the age.
        val age = if (it != null && it.birthday == 0L) {
            temp
        } else {
            AppUtils.getAgeFromBirthday(DateUtil.formatDate(it!!.birthday)).toString() //年龄
        }

        // The disease duration counts whole months since diseaseAt. For example, 5 months reads
        // "5月", 24 reads "2年" and 27 reads "2年3月"; a diseaseAt of 0 shows "-".
        val timesB = if (it != null && it.diseaseAt == 0L) {
            temp
        } else {
            val monthTimes = SmesTimeUtils.monthsBetween(Date(it!!.diseaseAt))
            when (monthTimes < 12) {
                true -> {
                    monthTimes.toString() + "月"
                }
                else -> {
                    when (monthTimes >= 12 && monthTimes % 12 == 0) {
                        true -> {
                            (monthTimes / 12).toString() + "年"
                        }
                        else -> {
                            when (monthTimes > 12) {
                                true -> {
                                    val temp = (monthTimes % 12)
                                    if (temp != 0) {
                                        (monthTimes / 12).toString() + "年" + temp.toString() + "月"
                                    } else {
                                        "-"
                                    }

                                }
                                else -> {
                                    temp
                                }
                            }
                        }
                    }
                }
            }
        }

        // Builds a line such as "男  |  45岁  |  病程2年3月"; when the age is unknown it reads "-岁".
        tv_profile.text = "${if (it!!.sex == 1) "男" else "女"}" + "  |  " + age + "岁" + "  |  病程" + timesB
        // A null type shows "-".
        tv_disease_type.text = it?.type?.let{ diseaseType[it - 1]} ?: temp
    }

    override fun showPrescriptionData(data: List<PrescriptionEntity>?) {
        // Replaces the whole list, and the count text follows the list size.
        recipeAdapter.setNewData(data)
        tv_recipe_num.text = "${data?.size}种药物"

    }

    override fun showReportDetail(it: ReportDetailEntity?) {
        tv_report_name.text = getString(R.string.se_sleep_monthly_reports_placeholder, it?.belongTo)
        // The report name uses belongTo, and the duration text formats the report's own start and
        // end timestamps.
        tv_report_time.text = getString(R.string.se_sleep_duration_placeholder, DateUtil.formatDate(it!!.startAt), DateUtil.formatDate(it.endAt))

        //显示顶部类型
        if (callType == 2 && sendType == 2) {
            //没有提交患者
            ll_no_send.visibility = View.VISIBLE
            // Unsent case: the no-send block, the unsent tag image and the bottom bar show, and
            // the sent block stays hidden.
            ll_send.visibility = View.GONE

            iv_report_tag.setImageResource(R.mipmap.report_ic_no_send)

            ll_bottom.visibility = View.VISIBLE
        } else {
            ll_no_send.visibility = View.GONE
            ll_send.visibility = View.VISIBLE

            // Sent case: shows the saved advice text and the intent's pushAt, and hides the tag
            // image and the bottom bar.
            tv_advice_content.text = it.advice
            tv_time.text = DateUtil.formatDate(pushAt)

            iv_report_tag.visibility = View.GONE

            ll_bottom.visibility = View.GONE
        }

        //Summarize
        val summarizeList = ArrayList<Summarize?>();
        // Each row pairs a title with a report field; title index 2 has no row, so the rows use
        // titles 0, 1, 3, 4, 5 and 6.
        summarizeList.add(Summarize(mSummarizeTitle[0], it.sleepTooLate))
        summarizeList.add(Summarize(mSummarizeTitle[1], it.sleepDifficult))
        summarizeList.add(Summarize(mSummarizeTitle[3], it.nightTooMuch))
        summarizeList.add(Summarize(mSummarizeTitle[4], it.getUpTooLong))
        summarizeList.add(Summarize(mSummarizeTitle[5], it.getUpMoreTimes))
        summarizeList.add(Summarize(mSummarizeTitle[6], it.tremors))
        summarizeAdapter.setNewData(summarizeList)

        // These loads depend on lanvavikId and the date range, so they can only start once the
        // report detail has arrived.
        mPresenter.loadSmesStatData(it.lanvavikId, it.startAt, it.endAt) //报表统计数据
        mPresenter.loadAdvices(it.lanvavikId) //建议
        mPresenter.loadPatientProfile(it.lanvavikId)
        // The same patient id goes to every load, but the feeling-pie call takes it as a string.
        mPresenter.loadFeelingPie(it.lanvavikId.toString(), it.startAt, it.endAt)//饼图
    }

    override fun showSmesStatData(it: SmesStatEntity?) {
        // A null result leaves every statistic view and chart unchanged; otherwise each header
        // view gets the whole entity.
        if (it != null) {
            //Report header
            sv_sleep_duration.setSleepDuration(it)
            sv_sleep_efficiency.setSleepEfficiency(it)
            sv_sleep_latency.setSleepLatency(it)
            sv_sobriety_duration.setSleepSobrietyDuration(it)
            sv_wake_onset.setWakeOnset(it)
            sv_getup_consume.setGetUpConsuming(it)
            sv_getup_attempts.setGetUpAttempts(it)
            sv_tremors.setTremors(it)
            //图表1，2数据
            val arrayList1 = ArrayList<Float>()
            val arrayList2 = ArrayList<Float>()
            // Trend entries keep their order, so entry i becomes bar i, which setXAxisTag labels
            // as startAt plus i days. Durations arrive in seconds and are divided by 3600 for
            // hours, for example 27000 s gives a 7.5 h bar.
            it.smesDataTrend?.forEach {
                //睡眠效率
                arrayList1.add(it.sleepEfficiency)
                //睡眠时间
                arrayList2.add(it.sleepDuration.div(3600f))
            }
            //睡眠时间图表
            ChartConfigurator.setBarData(mContext!!, sleep_time_chart_report, arrayList2)
            //睡眠效率图表
            ChartConfigurator.setBarData(mContext!!, sleep_effect_chart, arrayList1)
        }
    }

    /**X 轴标签*/
    private val mValueFormatter = XAxisLabelFormatter()

    internal inner class XAxisLabelFormatter : IAxisValueFormatter {
        // The float axis position is truncated to an int day offset, so 2.9 is labelled like 2.
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            //X 轴 value 显示为日期
            return setXAxisTag(value.toInt())

        }
    }

    /**设置X轴显示：日期*/
    fun setXAxisTag(value: Int): String{
        // A new Calendar is set to startAt each time, so the label depends only on the offset and
        // not on earlier calls.
        var cal = Calendar.getInstance()
            cal.time = Date(startAt)
            // Calendar is lenient by default, so a day past the month's end rolls into the next
            // month. For example, a January 30 start with offset 3 gives "02/02".
            cal.set(Calendar.DAY_OF_MONTH,cal.get(Calendar.DAY_OF_MONTH) + value)
        return SimpleDateFormat("MM/dd").format(cal.time)
    }
}

/*
 * Shows one report's details and lets the user write and send advice for it. Inputs come from
 * intent extras that launch stores and lazy properties read back. init wires the views and hands
 * loading and submitting to a ReportV2Presenter, and results are displayed through the ReportView
 * overrides showReportInfo, showReportMed and showAdviceData. The report category (6 or 7) picks
 * the titles, the advice hint and which H5 page the embedded WebView loads; that page receives the
 * time range through a bridge handler. The advice editor and send bar appear only when callType
 * and sendType are both 2; otherwise the already-sent advice is shown.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.res2.monthsBetween
import app.res2.R
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.entity.AdviceModel
import com.lanvavik.zero.common.entity.PrescriptionEntity
import com.lanvavik.zero.common.util.AppUtils
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.LimitCountEditTextView
import com.lanvavik.zero.spoon2.biz.report.adapter.ReportRecipeAdapter
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity
import com.lanvavik.zero.webview.bridge.ResolvedEventConflictsWebView
import com.orhanobut.logger.Logger
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Date

class SpoonReportDetailActivity : BaseMvpActivity<ReportPresenter>(), ReportView {

    /**
     * Indexed by the user's disease type minus one in showReportInfo, so type 1 maps to the first
     * array entry.
     */
    private val diseaseType: Array<String> by lazy {
        resources.getStringArray(R.array.sp_disease_type)
    }
    /**
     * lateinit: it is assigned in init, and the send button handler and showReportMed both rely on
     * that having happened.
     */
    private lateinit var recipeAdapter: ReportRecipeAdapter
    /**
     * Every extra below falls back to a default when absent: 0 for the ints and longs, except
     * callType, which defaults to 1.
     */
    internal val sendType: Int by lazy { intent.getIntExtra("sendType", 0) }
    private val orderNum by lazy { intent.getStringExtra("orderNum") }
    internal val reportId by lazy { intent.getIntExtra("reportId", 0) }
    /**
     * Read with getSerializableExtra and a nullable cast, so a missing value stays null instead of
     * becoming 0.
     */
    private val belongTo: Int? by lazy { intent.getSerializableExtra("belongTo") as Int? }
    private val reportCategory by lazy { intent.getIntExtra("reportCategory", 0) }
    private val callType by lazy { intent.getIntExtra("callType", 1) }
    internal val startAt by lazy { intent.getLongExtra("startAt", 0) }
    internal val endAt by lazy { intent.getLongExtra("endAt", 0) }
    internal val token by lazy { intent.getStringExtra("token") }
    private val baseH5Url by lazy { intent.getStringExtra("baseUrl") }

    override fun init(bundle: Bundle?) {
        mPresenter.saveAdvice(reportId, orderNum)
        findViewById<View>(R.id.toolbar_left).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar_left).setOnClickListener {
            finish()
        }
        // Categories 6 and 7 match the cases handled in initWebView and in the advice hint in
        // showReportInfo; category 6 also formats belongTo into the report name.
        when (reportCategory) {
            6 -> {
                findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.sp_spoon_report)
                findViewById<TextView>(R.id.tv_report_name).text = getString(R.string.sp_spoon_report_with_suffix, belongTo)
            }
            7 -> {
                findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.sp_medical_report)
                findViewById<TextView>(R.id.tv_report_name).text = getString(R.string.sp_medical_report)
            }
            else -> {
                findViewById<TextView>(R.id.toolbar_title).text = "未知报告类型"
                findViewById<TextView>(R.id.tv_report_name).text = "未知报告类型"
            }
        }
        findViewById<Button>(R.id.btn_send).setOnClickListener {
            // Sending is refused only when both the advice text and the recipe list are empty;
            // either one alone is enough to proceed.
            if (TextUtils.isEmpty(findViewById<LimitCountEditTextView>(R.id.et_advice).text.toString()) && recipeAdapter.data.isNullOrEmpty()) {
                Toast.makeText(this, "饮食建议与方剂不能同时为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val list = recipeAdapter.data
            val data = if (!list.isNullOrEmpty()) list else null
            // Focus is cleared before submitting; only the advice text and reportId go to
            // submitAdvice.
            findViewById<LimitCountEditTextView>(R.id.et_advice).clearFocus()
            mPresenter.submitAdvice(findViewById<LimitCountEditTextView>(R.id.et_advice).text.toString(), reportId)
        }
        //防止EditText被自动聚焦
        findViewById<TextView>(R.id.tv_advice).requestFocus()
        // Tapping the advice label calls the presenter's fetchData.
        findViewById<TextView>(R.id.tv_advice).setOnClickListener {
            mPresenter.fetchData()
        }

        recipeAdapter = ReportRecipeAdapter()
        // The adapter is bound to the RecyclerView here, and the empty view is set against the
        // same RecyclerView further down.
        recipeAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_recipe))
        with(findViewById<RecyclerView>(R.id.rv_recipe)) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recipeAdapter
        }

        recipeAdapter.setEmptyView(R.layout.layout_empty, findViewById<RecyclerView>(R.id.rv_recipe))
        // Called after the adapter exists, so any recipe data passed to showReportMed has
        // somewhere to go.
        mPresenter.selectAdvice(reportId)

        // Only callType 2 shows the report tag image; showReportInfo later decides whether it
        // shows the sent or the not-sent picture.
        if (callType == 2) {
            findViewById<ImageView>(R.id.iv_report_tag).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_report_tag).visibility = View.GONE
        }

        AppUtils.addSpecialCharWatcher(mContext, findViewById<LimitCountEditTextView>(R.id.et_advice))

        initWebView()
    }

    private fun initWebView() {
        // JavaScript is enabled because callH5 talks to the page through a bridge handler.
        // LOAD_NO_CACHE makes the page load from the network each time, even though app cache and
        // DOM storage are on.
        val webView = findViewById<ResolvedEventConflictsWebView>(R.id.activity_spoon_report_webview)
        val settings = webView.settings
        settings.builtInZoomControls = false
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        settings.setAppCachePath(mContext.cacheDir.path)
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        when (reportCategory) {
            // The parameter lambda builds JSON by string templating. For example, startAt 1000 and
            // endAt 2000 give {"beginTime":1000,"endTime":2000,"packageType":1}; category 7 sends
            // the same pair without packageType.
            6 -> callH5("${baseH5Url}views/APP/mealReportDetails.html", "mealParamData", { "{\"beginTime\":$startAt,\"endTime\":$endAt,\"packageType\":1}" })
            7 -> callH5("${baseH5Url}views/APP/efficacyMonitoringReport.html", "efficacyMonitoringData", { "{\"beginTime\":$startAt,\"endTime\":$endAt}" })
            else -> Toast.makeText(this@SpoonReportDetailActivity, "未知报告", Toast.LENGTH_SHORT).show()
        }

    }

    override fun initPresenter() {
        mPresenter = ReportV2Presenter(this@SpoonReportDetailActivity, this)
    }

    override fun onPause() {
        super.onPause()
        // Teardown runs only when the activity is actually finishing, not on every pause: the
        // WebView is destroyed and the scroll content cleared.
        if (isFinishing) {
            findViewById<ResolvedEventConflictsWebView>(R.id.activity_spoon_report_webview).destroy()
            findViewById<LinearLayout>(R.id.scrollview_content).removeAllViews()
        }
    }

    /**
     * 设置布局
     */
    override fun setContentResId(): Int {
        return R.layout.sp_activity_spoon_report
    }

    /**
     * 建议列表
     */
    override fun showAdviceData(adviceList: List<AdviceModel>?) {
        // A fresh bottom sheet is built on every call. With no advice items, the tag layout is
        // hidden and the plain text view is shown instead; tapping that text view dismisses the
        // sheet.
        val bottomSheetDialog = BottomSheetDialog(this@SpoonReportDetailActivity)
        val view = layoutInflater.inflate(R.layout.sp_dialog_bottom_sheet, null)
        val flTag: TagFlowLayout = view.findViewById(R.id.rv_tag)
        val tvAdvice: TextView = view.findViewById(R.id.tv_advice)

        if (adviceList.isNullOrEmpty()) {
            flTag.visibility = View.GONE
            tvAdvice.visibility = View.VISIBLE
        } else {
            flTag.visibility = View.VISIBLE
            tvAdvice.visibility = View.GONE
            flTag.adapter = AdviceTagAdapter(this, adviceList, adviceList.toMutableList())
        }

        tvAdvice.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The buffer is seeded once, from the advice field's text at the moment the sheet opens,
        // so each tap rewrites the field from that snapshot plus the titles chosen since.
        val sb = StringBuilder()
        sb.append(findViewById<LimitCountEditTextView>(R.id.et_advice).text.toString())
        flTag.setOnTagClickListener { view, position, parent ->
            if (adviceList?.get(position)?.title?.length != null) {
                // A full-width comma is inserted only when the buffer is non-empty and does not
                // already end in that comma or a space. For example, text "A" then tapping "B"
                // gives "A，B "; tapping "C" next gives "A，B C ", because the buffer now ends in a
                // space.
                if (!TextUtils.isEmpty(sb.toString()) && sb[sb.length - 1] != '，' && sb[sb.length - 1] != ' ') {
                    sb.append("，${adviceList?.get(position)?.title} ")
                } else {
                    sb.append("${adviceList?.get(position)?.title} ")
                }
                findViewById<LimitCountEditTextView>(R.id.et_advice).setText(sb.toString())
                // Moves the cursor to the end of the rebuilt text.
                findViewById<LimitCountEditTextView>(R.id.et_advice).setSelection(sb.length)
            }
            // Returning true reports the tap as handled.
            true

        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    override fun showReportInfo(info: EfficacySynopsisEntity) {
        val entity = info.userInfo
        val summary = info.summary
        GlideApp.with(this)
                .load(entity.imgUrl)
                .d()
                .a(if (Integer.parseInt(entity?.sex) == 1) R.drawable.patient_icon_man else R.drawable.patient_icon_woman)
                .into(findViewById<ImageView>(R.id.iv_avatar))
        findViewById<TextView>(R.id.tv_name).text = entity?.name
        // A birthday of 0 means unknown and shows "-"; otherwise the age comes from the formatted
        // birthday date.
        val age = if (entity?.birthdayAt == 0L) "-" else AppUtils.getAgeFromBirthday(DateUtil.formatDate(entity?.birthdayAt!!)).toString()

        // The month count is the monthsBetween result for the start date. For example, 5 gives
        // "5月", 24 gives "2年" and 30 gives "2年6月"; a start date of 0 shows "-".
        val pathTime = if (entity?.startDateAt != 0L) {
            val months = monthsBetween(Date(entity?.startDateAt!!))
            when {
                months < 12 -> "${months}月"
                months >= 12 && months % 12 == 0 -> "${months / 12}年"
                months > 12 -> {
                    val remainder = months % 12
                    if (remainder == 0) "-" else "${months / 12}年${remainder}月"
                }
                else -> "-"
            }
        } else "-"


        findViewById<TextView>(R.id.tv_profile).text = "${if (Integer.parseInt(entity.sex) == 1) "男" else "女"}  |  ${age}岁  |  病程$pathTime"
        // Disease type 1 reads diseaseType[0]; a null type shows "-".
        findViewById<TextView>(R.id.tv_disease_type).text = if (entity.type != null) diseaseType[entity.type - 1] else "-"
        findViewById<TextView>(R.id.tv_report_time).text = getString(R.string.sp_medicate_duration_placeholder, DateUtil.formatDate(summary!!.startAt), DateUtil.formatDate(summary.endAt))

        // Only callType 2 with sendType 2 opens the editable, not-yet-sent layout with the bottom
        // send bar and a category-specific hint.
        if ((callType == 2 && sendType == 2)) {
            findViewById<LinearLayout>(R.id.ll_no_send).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_send).visibility = View.GONE
            findViewById<LimitCountEditTextView>(R.id.et_advice).hint = getString(R.string.sp_advice_hint, when (reportCategory) {
                6 -> getString(R.string.sp_spoon)
                7 -> getString(R.string.sp_medical_effect)
                else -> "未知"
            })
            findViewById<ImageView>(R.id.iv_report_tag).setImageResource(R.drawable.report_ic_no_send)
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE

           // When expirationType is 0, the send button is relabelled and disabled, so nothing can
           // be submitted.
           info.summary?.expirationType?.let {
               if (it == 0){
                   findViewById<Button>(R.id.btn_send).text = getString(R.string.sp_report_expired)
                   findViewById<Button>(R.id.btn_send).isEnabled = false
               }
           }

        } else {
            // Already-sent branch: it shows the stored suggestion and push time, hides the bottom
            // bar and removes the content padding that bar needed.
            findViewById<LinearLayout>(R.id.ll_no_send).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_send).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_advice_content).text = summary.suggest
            findViewById<TextView>(R.id.tv_time).text = DateUtil.formatDate(summary.pushAt)
            findViewById<ImageView>(R.id.iv_report_tag).setImageResource(R.drawable.report_ic_send)
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            findViewById<LinearLayout>(R.id.scrollview_content).setPadding(0, 0, 0, 0)
        }
    }

    /**
     * 用药信息
     */
    override fun showReportMed(recipesAny: List<PrescriptionEntity>?) {
        // The adapter receives the list as given; the count text uses the same list's size.
        recipeAdapter.setNewData(recipesAny)

        findViewById<TextView>(R.id.tv_recipe_num).text = getString(R.string.sp_kinds_of_drug_placeholder, recipesAny?.size)
    }

    /**
     * Loads the page, then immediately evaluates params and invokes the named bridge handler with
     * the result; the page's reply is only logged.
     */
    private fun callH5(url: String, messageType: String, params: () -> String) {
        Logger.d("load url: $url")

        findViewById<ResolvedEventConflictsWebView>(R.id.activity_spoon_report_webview).loadUrl(url)
        val paramsStr = params()
        Logger.d(paramsStr)
        findViewById<ResolvedEventConflictsWebView>(R.id.activity_spoon_report_webview).callHandler(messageType, paramsStr) { data ->
            Logger.d(data)
        }

    }

    companion object {
        /**
         * startAt, endAt and belongTo are nullable here and are read back by the lazy properties
         * above. Every extra key must match the one its property reads.
         */
        fun launch(context: Context, orderNum: String, category: Int, startAt: Long?, endAt: Long?, reportId: Int, belongTo: Int?, sendType: Int, callType: Int, token: String, baseUrl: String) {
            val intent = Intent(context, SpoonReportDetailActivity::class.java)
            intent.putExtra("orderNum", orderNum)
            intent.putExtra("reportCategory", category)
            intent.putExtra("startAt", startAt)
            intent.putExtra("endAt", endAt)
            intent.putExtra("reportId", reportId)
            intent.putExtra("belongTo", belongTo)
            intent.putExtra("sendType", sendType)
            intent.putExtra("callType", callType)
            intent.putExtra("token", token)
            intent.putExtra("baseUrl", baseUrl)

            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
            // Activity context starts it in the caller's task.
            when (context) {
                is Activity -> {
                }
                else -> intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }
}

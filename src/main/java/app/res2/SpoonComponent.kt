/*
 * Exposes the spoon2 module to other modules through the CC component bus. CC routes a call here
 * by the name this component reports, onCall picks a handler by actionName, and each handler reads
 * its inputs from the call's params. The handler then either builds objects or starts an Activity,
 * and sends a success result for the call id. Unknown actions get an error result instead. Every
 * handler replies before returning, so callers receive their result synchronously.
 */
package app.res2

import android.app.Activity
import android.content.Intent
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.lanvavik.zero.spoon2.biz.baseline.BaseLineActivity
import com.lanvavik.zero.spoon2.biz.data.CalendarAnchorListener
import com.lanvavik.zero.spoon2.biz.data.SpoonV2DataFragment
import com.lanvavik.zero.spoon2.biz.receive.ReceiveServiceActivity
import com.lanvavik.zero.spoon2.biz.report.SpoonReportsActivity
import com.lanvavik.zero.spoon2.biz.report.efficacy.SpoonNoEfficacyActivity
import com.lanvavik.zero.spoon2.biz.reportV2.SpoonReportDetailActivity
import com.orhanobut.logger.Logger

class SpoonComponent : IComponent {

    /**
     * Must match the component name callers use in CC to reach this class.
     */
    override fun getName(): String {
        return "spoon2"
    }

    override fun onCall(cc: CC): Boolean {
        when (cc.actionName) {
            "data_fragment" -> {
                buildDataFragments(cc)
            }

            "change_date" -> {
                changeDate(cc)
            }

            "baseLine" -> {
                openBaseLine(cc)
            }

            "orderReports" -> {
                openOrderReports(cc)
            }
            "orderReportDetail" -> {
                openOrderReportDetail(cc)
            }
            "efficacyReport" -> {
                openEfficacyReport(cc)
            }
            "receiveService" -> {
                openReceiveService(cc)
            }

            else -> {
                CC.sendCCResult(
                    cc.callId,
                    CCResult.error("actionName ${cc.actionName} does not support")
                )
            }
        }
        // Returns false after every branch has already sent its result through CC.sendCCResult, so
        // no result is left pending.
        return false
    }

    private fun buildDataFragments(cc: CC) {
        val result = mutableMapOf<String, Any>()

        // These casts are non-null: a missing or non-String token, user_id or base_h5_url throws
        // here before any result is sent.
        val token = cc.params["token"] as String
        val userId = cc.params["user_id"] as String
        val baseH5Url = cc.params["base_h5_url"] as String

        // Both fragments share the same credentials and differ only in the first argument, 0 under
        // the weekly key and 1 under the monthly key; the caller looks them up by these keys.
        result["key:fragment_weekly"] =
            SpoonV2DataFragment.newInstance(0, token, userId, baseH5Url)
        result["key:fragment_monthly"] =
            SpoonV2DataFragment.newInstance(1, token, userId, baseH5Url)

        CC.sendCCResult(
            cc.callId,
            CCResult.success(result)
        )
    }

    private fun changeDate(cc: CC) {
        // The caller passes the toolbar View and a fragment implementing CalendarAnchorListener as
        // objects; the fragment receives the toolbar as its anchor, and a null or wrong type
        // throws.
        val toolbar = cc.params["key:toolbar"] as View
        val fragment = cc.params["key:fragment"] as CalendarAnchorListener
        fragment.onAnchorClick(toolbar)
        CC.sendCCResult(
            cc.callId,
            CCResult.success()
        )
    }

    private fun openBaseLine(cc: CC) {
        val context = cc.context

        // chId may be absent; the null is passed on unchanged as the extra.
        val chId = cc.getParamItem("chId") as String?

        val intent = Intent(context, BaseLineActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as the application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("chId", chId)
        context.startActivity(intent)

        CC.sendCCResult(
            cc.callId,
            CCResult.success()
        )
    }

    //打开报告列表
    private fun openOrderReports(cc: CC) {
        val context = cc.context
        //params
        val orderNum = cc.getParamItem<String>("orderNum")
        // These nullable casts let absent values pass as null, but a value stored as Int rather
        // than Long throws ClassCastException.
        val startAt = cc.getParamItem("startAt") as Long?
        val endAt = cc.getParamItem("endAt") as Long?
        val reportCategory = cc.getParamItem<Int>("reportCategory")
        val sendType = cc.getParamItem<Int>("sendType")
        val callType = cc.getParamItem<Int>("callType")
        val token = cc.getParamItem<String>("token")
        val baseUrl = cc.getParamItem<String>("baseUrl")

        // Argument order differs from the reads above: reportCategory goes before startAt and
        // endAt.
        SpoonReportsActivity.Companion.start(
            context,
            orderNum, reportCategory, startAt, endAt,
            sendType, callType, token, baseUrl
        )

        CC.sendCCResult(
            cc.callId,
            CCResult.success()
        )
    }

    /**
     * 打开单份报告
     */
    private fun openOrderReportDetail(cc: CC) {
        val context = cc.context
        //params
        val orderNum = cc.getParamItem<String>("orderNum")
        val startAt = cc.getParamItem("startAt") as Long?
        val endAt = cc.getParamItem("endAt") as Long?
        val reportCategory = cc.getParamItem<Int>("reportCategory")
        val reportId = cc.getParamItem<Int>("reportId")
        // belongTo is read only by this detail action; openEfficacyReport passes null in its
        // place.
        val belongTo = cc.getParamItem("belongTo") as Int?
        val sendType = cc.getParamItem<Int>("sendType")
        val callType = cc.getParamItem<Int>("callType")
        val token = cc.getParamItem<String>("token")
        val baseUrl = cc.getParamItem<String>("baseUrl")

        // Same argument layout as the report list call, with reportId and belongTo inserted after
        // the time range.
        SpoonReportDetailActivity.Companion.launch(
            context,
            orderNum, reportCategory, startAt, endAt, reportId, belongTo,
            sendType, callType, token, baseUrl
        )

        CC.sendCCResult(
            cc.callId,
            CCResult.success()
        )
    }

    /**
     * 打开疗效报告
     */
    private fun openEfficacyReport(cc: CC) {
        val context = cc.context
        //params
        val orderNum = cc.getParamItem<String>("orderNum")
        val serviceState = cc.getParamItem("serviceState") as Int?
        val reportCategory = cc.getParamItem<Int>("reportCategory")
        val reportId = cc.getParamItem<Int>("reportId")
        val sendType = cc.getParamItem<Int>("sendType")
        val callType = cc.getParamItem<Int>("callType")
        val token = cc.getParamItem<String>("token")
        val baseUrl = cc.getParamItem<String>("baseUrl")
        // Only service state 2 together with call type 1 opens the no-efficacy page, which takes
        // just orderNum and reportId; a null serviceState falls to the detail page.
        if (serviceState == 2 && callType == 1) {
            SpoonNoEfficacyActivity.Companion.launch(
                context,
                orderNum,
                reportId
            )
        } else {
            // This path to the detail page sends no time range and no belongTo, hence the three
            // nulls.
            SpoonReportDetailActivity.Companion.launch(
                context,
                orderNum, reportCategory, null, null, reportId, null,
                sendType, callType, token, baseUrl
            )
        }


        CC.sendCCResult(
            cc.callId,
            CCResult.success()
        )
    }

    /**
     * 打开接收服务页
     */
    private fun openReceiveService(cc: CC) {
        val context = cc.context
        //params
        val baseUrl = cc.getParamItem("baseUrl") as String?
        val token = cc.getParamItem("token") as String?
        val doctorId = cc.getParamItem("doctorId") as String?
        val phone = cc.getParamItem("phone") as String?
        val patientId = cc.getParamItem("patientId") as String?

        Logger.d("doctorId$doctorId,phone$phone,patientId$patientId")

        // Each value goes into the Intent under the same key it was read with, null included.
        val intent = Intent(context, ReceiveServiceActivity::class.java)
        intent.putExtra("baseUrl", baseUrl)
        intent.putExtra("token", token)
        intent.putExtra("doctorId", doctorId)
        intent.putExtra("phone", phone)
        intent.putExtra("patientId", patientId)
        // Same non-Activity rule as in openBaseLine.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        CC.sendCCResult(
            cc.callId,
            CCResult.success()
        )
    }
}

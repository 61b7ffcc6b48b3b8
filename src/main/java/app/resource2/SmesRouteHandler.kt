/*
 * Answers component calls addressed to "smes" by opening one of four report-related activities.
 * onCall dispatches on the action name to a private opener. Each opener copies the call's
 * parameters into Intent extras under the same keys, starts the activity from the call's context
 * and then sends a success result. An unknown action name gets an error result instead.
 */
package app.resource2

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.lanvavik.zero.smes.biz.activity.SmesActivity
import com.lanvavik.zero.smes.biz.activity.daily.DailyReportActivity
import com.lanvavik.zero.smes.biz.activity.report.SmesReportActivity
import com.lanvavik.zero.smes.biz.activity.report.detail.ReportDetailActivity

/**
 * SME相关页面页面跳转处理
 *
 */
class SmesRouteHandler : IComponent {
    /**
     * Callers must use this exact component name; the action names are then matched in onCall.
     */
    override fun getName(): String {
        return "smes"
    }

    override fun onCall(cc: CC): Boolean {
        when (cc.actionName) {
            "index" -> openSmesIndex(cc)
            "dailyReport" ->openDailyReport(cc)
            "doctorReport" -> openDoctorReport(cc)
            "smesReportDetail" -> openReportDetail(cc)
            else -> CC.sendCCResult(cc.callId, CCResult.error("actionName " + cc.actionName + " does not support"))
        }
        // Every branch, the error branch included, has already sent its result before false is
        // returned, so no call is left without a result.
        return false
    }


    /**
     * 进入SME页面
     */
    private fun openSmesIndex(cc: CC) {
        val chName = cc.getParamItem<String>("chName")
        cc.context.apply {
            val intent = Intent(this, SmesActivity::class.java)
            intent.putExtra("chName", chName)
            // A non-Activity context such as the application context cannot start an activity
            // without FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the new screen in its own
            // task.
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            // The success result is sent right after startActivity returns, so it reports that the
            // launch was requested, not that the screen did anything.
            CC.sendCCResult(cc.callId, CCResult.success())
        }
    }

    //SMES 日常报告填写>首页
    private fun openDailyReport(cc: CC) {
        val patientId = cc.getParamItem<Int>("patientId")
        val doctorToken = cc.getParamItem<String>("doctorToken")
        val baseUrl = cc.getParamItem<String>("baseUrl")
        cc.context.apply {
            val intent = Intent(this, DailyReportActivity::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("doctorToken", doctorToken)
            intent.putExtra("baseUrl", baseUrl)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            CC.sendCCResult(cc.callId, CCResult.success())
        }
    }

    /**
     * 跳转至填写报告页面，填写SMES报告
     */
    private fun openDoctorReport(cc: CC) {
        cc.context.apply {
            val callType = cc.getParamItem<Int>("callType")
            val baseUrl = cc.getParamItem<String>("baseUrl")
            val intent = Intent(this, SmesReportActivity::class.java)
            intent.putExtra("callType",callType)
            intent.putExtra("baseUrl",baseUrl)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            CC.sendCCResult(cc.callId, CCResult.success())
        }
    }


    /**
     * 跳转至详情页
     * */

    private fun openReportDetail(cc: CC) {
        cc.context.apply {
            val intent = Intent(this, ReportDetailActivity::class.java)
            // All five parameters must be present with exactly these types: each is read with a
            // hard as cast, so a missing key, or for example an Int passed as startAt, throws
            // before the activity starts.
            val sendType = cc.getParams()["sendType"] as Int
            intent.putExtra("sendType", sendType)
            val callType = cc.getParams()["callType"] as Int
            intent.putExtra("callType", callType)
            val reportId = cc.getParams()["reportId"] as Int
            intent.putExtra("reportId", reportId)
            val startAt = cc.getParams()["startAt"] as Long
            intent.putExtra("startAt", startAt)
            val pushAt = cc.getParams()["pushAt"] as Long
            intent.putExtra("pushAt", pushAt)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            CC.sendCCResult(cc.callId, CCResult.success())
        }

    }
}

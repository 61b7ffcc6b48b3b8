/*
 * Routes calls to the follow_plan CC component to the follow-up plan screens. onCall picks a
 * screen by action name, copies the call's parameters into Intent extras and starts the activity.
 * The edit action leaves the call open and hands its callId to the edit screen, which sends the
 * result later. The calendar and patient-list actions reply success right after starting, and
 * unknown actions reply with an error.
 */
package app.follow

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.lanvavik.zero.follow.biz.calendar.FollowPlanCalendarActivity
import com.lanvavik.zero.follow.biz.edit.FollowPlanEditActivity
import com.lanvavik.zero.follow.biz.list.FollowPlanListActivity
import com.orhanobut.logger.Logger

class FollowPlanComponent : IComponent {

    /**
     * The Boolean follows the CC contract: true means the result will be sent later, and false
     * means it has already been sent.
     */
    override fun onCall(cc: CC): Boolean {
        return when (cc.actionName) {
            "createPlan" -> startPlanEdit(cc)
            "toList" -> startPlanCalendar(cc)
            "toPatientList" -> startPatientList(cc)
            else -> {
                CC.sendCCResult(cc.callId, CCResult.error("actionName ${cc.actionName} does not support"))
                false
            }
        }
    }

    override fun getName(): String = "follow_plan"

    // 结果由编辑页面通过 ccId 回传
    private fun startPlanEdit(cc: CC): Boolean {
        val context: Context = cc.context
        // hospital may be absent, but patientId must be passed as an Int; a missing or differently
        // typed value makes the cast throw before any screen opens.
        val hospital = cc.getParamItem("hospital") as String?
        val patientId = cc.getParamItem("patientId") as Int
        val i = Intent(context, FollowPlanEditActivity::class.java).apply {
            // A non-Activity context, such as the application context, cannot start an activity
            // without the new-task flag.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            putExtra("hospital", hospital)
            putExtra("patientId", patientId)
            putExtra("ccId", cc.callId)
        }
        context.startActivity(i)
        return true
    }

    private fun startPlanCalendar(cc: CC): Boolean {
        val context: Context = cc.context
        val i = Intent(context, FollowPlanCalendarActivity::class.java)
        if (context !is Activity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(i)
        CC.sendCCResult(cc.callId, CCResult.success())
        return false
    }

    private fun startPatientList(cc: CC): Boolean {
        val context: Context = cc.context
        val patientName = cc.getParamItem("patientName") as String?
        val patientId = cc.getParamItem("patientId", -1)
        val accid = cc.getParamItem("accid") as String?
        val isRY = cc.getParamItem("isRY", true)
        Logger.d("isRY:$isRY")
        val i = Intent(context, FollowPlanListActivity::class.java).apply {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            putExtra("patientName", patientName)
            putExtra("patientId", patientId)
            putExtra("accid", accid)
            putExtra("isRY", isRY)
        }
        context.startActivity(i)
        CC.sendCCResult(cc.callId, CCResult.success())
        return false
    }
}

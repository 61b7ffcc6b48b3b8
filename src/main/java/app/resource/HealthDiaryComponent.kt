/*
 * Answers calls to the health_diary CC component. The index action opens the diary home screen
 * with patientId and callType, which default to -1 and 1, and replies success at once; any other
 * action gets an error reply.
 */
package app.resource

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.lanvavik.zero.diary.biz.index.IndexActivity

class HealthDiaryComponent: IComponent{
    override fun onCall(cc: CC): Boolean {
        when (cc.actionName) {
            "index" -> startIndexActivity(cc)
            else -> CC.sendCCResult(cc.callId, CCResult.error("actionName ${cc.actionName} does not support"))
        }
        // Returns false for every action because each branch has already sent its result.
        return false
    }

    override fun getName() = "health_diary"


    private fun startIndexActivity(cc: CC) {
        val context: Context = cc.context
        val patientId = cc.getParamItem("patientId", -1)
        val callType = cc.getParamItem("callType", 1)
        val intent = Intent(context, IndexActivity::class.java).apply {
            putExtra("patientId", patientId)
            putExtra("callType", callType)
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
        CC.sendCCResult(cc.callId, CCResult.success())
    }
}

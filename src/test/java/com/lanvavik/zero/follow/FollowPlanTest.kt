package com.lanvavik.zero.follow

import android.app.Application
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.follow.StringRes2
import app.follow.ViewIds
import app.im.action.FollowPlanAction
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.CalendarView
import com.lanvavik.zero.diary.DiaryTests
import com.lanvavik.zero.diary.DiaryTests.waitFor
import com.lanvavik.zero.follow.biz.calendar.FollowPlanCalendarActivity
import com.lanvavik.zero.follow.biz.edit.FollowPlanEditActivity
import com.lanvavik.zero.follow.biz.list.FollowPlanListActivity
import com.lanvavik.zero.im.message.DiagnosisMsg
import com.lanvavik.zero.patient.Screens
import com.netease.nim.uikit.business.session.fragment.MessageFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendRule
import stubs.nim.NimServer
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Jobs 58-60: follow-up plans through the follow_plan component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowPlanTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    @Before
    fun setUp() {
        DiaryTests.useBackend()
        NimServer.reset()
    }

    @After
    fun tearDown() {
        NimServer.reset()
        DiaryTests.forgetBackend()
    }

    /** The editor FollowPlanComponent opened for a createPlan call. */
    private fun editor(): FollowPlanEditActivity =
        Robolectric.buildActivity(FollowPlanEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

    private fun fill(a: FollowPlanEditActivity, type: Int, date: String, remark: String) {
        a.findViewById<RadioButton>(type).performClick()
        a.findViewById<TextView>(ViewIds.tv_date).text = date
        a.findViewById<EditText>(ViewIds.et_remark).setText(remark)
        a.findViewById<Button>(ViewIds.btn_send).performClick()
    }

    /** A plan the signed-out doctor (user 0) made, as the editor sends it. */
    private fun plan(patientId: Int, at: Long, type: Int) {
        val c = URL(backend.url() + "ydl_center/v3_1/followUpPlan").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("{\"patientId\":$patientId,\"followUpAt\":$at,\"followUpType\":$type,\"remarks\":\"复查\"}".toByteArray())
        assertEquals(200, c.responseCode)
    }

    @Test
    fun theChatsPlanActionSavesAPlanAndSendsItAsAMessage() {
        NimServer.registerAccount("doctor1", "t1", "医生")
        NimServer.registerAccount("p7", "t7", "患者")
        NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService::class.java).login(LoginInfo("doctor1", "t1"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chat = MessageFragment().apply { arguments = Bundle().apply { putString("account", "p7") } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()

        val action = FollowPlanAction(7)
        action.setContainer(chat, 0)
        action.onClick()
        val a = editor()
        fill(a, ViewIds.rb_follow_online, day.format(Date()), "复查用药")
        assertTrue(waitFor { a.isFinishing })
        assertTrue(waitFor { NIMClient.getService(MsgService::class.java).queryMessageList("p7").isNotEmpty() })
        val sent = NIMClient.getService(MsgService::class.java).queryMessageList("p7")[0].attachment as DiagnosisMsg
        assertEquals("复查用药", sent.data.remarks)
        assertEquals(2, sent.data.followUpType)
        val saved = URL(backend.url() + "ydl_center/v3_1/followUpPlans/patients/7").readText()
        assertTrue(saved, saved.contains("\"id\":" + sent.data.id))
    }

    @Test
    fun aPlanNeedsADayNotInThePastAndAnOutpatientOneAHospital() {
        var result: CCResult? = null
        CC.obtainBuilder("follow_plan").setActionName("createPlan").addParam("patientId", 7).setContext(app)
            .build().callAsync { _, r -> result = r }
        val a = editor()
        fill(a, ViewIds.rb_follow_phone, "", "")
        assertEquals(a.getString(StringRes2.f_select_follow_date), ShadowToast.getTextOfLatestToast())
        fill(a, ViewIds.rb_follow_phone, day.format(Date(System.currentTimeMillis() - 2 * 86400000L)), "")
        assertEquals(a.getString(StringRes2.f_select_follow_date_wrongful), ShadowToast.getTextOfLatestToast())
        fill(a, ViewIds.rb_outpatient, day.format(Date()), "")
        assertEquals(a.getString(StringRes2.f_please_select_hospital), ShadowToast.getTextOfLatestToast())
        assertEquals("[]", URL(backend.url() + "ydl_center/v3_1/followUpPlans/patients/7").readText())
        a.onBackPressed()
        assertTrue(waitFor { result != null })
        assertTrue(!result!!.isSuccess)
    }

    @Test
    fun thePlanCalendarMarksPlanDaysAndListsTheSelectedDaysPlans() {
        plan(7, System.currentTimeMillis(), 3)
        plan(8, System.currentTimeMillis() + 3 * 86400000L, 2)
        assertTrue(CC.obtainBuilder("follow_plan").setActionName("toList").setContext(app).build().call().isSuccess)
        val a = Robolectric.buildActivity(FollowPlanCalendarActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val calendar = a.findViewById<CalendarView>(ViewIds.calendarView)
        assertTrue(waitFor { ReflectionHelpers.getField<Map<String, *>>(calendar, "schemeDates").size == 2 })
        val list = a.findViewById<RecyclerView>(ViewIds.list)
        assertTrue(waitFor { Screens.texts(list).contains(a.getString(StringRes2.f_follow_phone)) })
        assertEquals(1, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun aPatientsPlansAreListedUpcomingFirst() {
        plan(7, System.currentTimeMillis() - 5 * 86400000L, 3)
        plan(7, System.currentTimeMillis() + 86400000L, 1)
        plan(8, System.currentTimeMillis() + 86400000L, 2)
        assertTrue(CC.obtainBuilder("follow_plan").setActionName("toPatientList").addParam("patientId", 7)
            .addParam("patientName", "患者").setContext(app).build().call().isSuccess)
        val a = Robolectric.buildActivity(FollowPlanListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = a.findViewById<RecyclerView>(ViewIds.list)
        assertTrue(waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 4 })
        DiaryTests.settle()
        val texts = Screens.texts(list)
        assertTrue(texts.toString(), texts.indexOf("即将随访") < texts.indexOf("已过期随访"))
        assertEquals(2, texts.count { it == "复查" })
    }
}

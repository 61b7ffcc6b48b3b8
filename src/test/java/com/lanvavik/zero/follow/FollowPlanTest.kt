/*
 * Robolectric tests that drive the follow_plan component through CC calls and through the doctor's
 * chat, then check what reaches the stub backend, the IM stub and the screens. Each test gets its
 * own backend from the rule. setUp points the app at that backend, and tearDown resets the IM stub
 * and drops the backend. Helpers build each flow: plan posts a plan straight to the backend, and
 * doctorWithPatient signs a doctor in and collects what the patient's IM account receives. editor
 * opens the edit screen from the intent that was started last, and fill enters and submits a plan
 * on it.
 */
package com.lanvavik.zero.follow

import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.follow.StringRes2
import app.follow.ViewIds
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
import com.lanvavik.zero.im.ImTests
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import stubs.backend.ImEndpoints
import stubs.backend.Store
import android.view.View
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendRule
import stubs.nim.NimServer
import java.net.URL
import java.util.Date

/** Follow-up plans through the follow_plan component, as the doctor's chat and list call it. */
@RunWith(RobolectricTestRunner::class)
class FollowPlanTest {
    /**
     * Stub backend managed by the rule; its store and url are read throughout the tests, and it is
     * the server the app talks to once setUp has run.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter with no backing field, so each use asks Robolectric for the current test
     * application instead of holding one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = DiaryTests.useBackend()

    @After
    fun tearDown() {
        // Undoes what doctorWithPatient and setUp leave behind: the IM stub's state, then the
        // app's backend setting.
        NimServer.reset()
        DiaryTests.forgetBackend()
    }

    /** The editor the follow_plan component (or the plan list) opened. */
    private fun editor(from: android.app.Activity? = null): FollowPlanEditActivity {
        // With no source, the editor intent is the application's next started intent, as a CC call
        // or the chat action starts it. With a source activity, it is the intent that activity
        // started, waited for with the 2000 limit.
        val next = if (from == null) shadowOf(app).nextStartedActivity else Screens.nextStarted(from, 2000)
        // setup() takes the editor through create, start and resume with that intent, so it reads
        // the extras its caller put in.
        return Robolectric.buildActivity(FollowPlanEditActivity::class.java, next).setup().get()
    }

    /**
     * type is the view id of the radio button for the plan kind. A null date leaves the date unset
     * so the missing-date check can be reached. The send button is clicked on every call, so each
     * call is one submit attempt.
     */
    private fun fill(a: FollowPlanEditActivity, type: Int, date: Date?, remark: String) {
        a.findViewById<RadioButton>(type).performClick()
        if (date != null) {
            // Tapping the date field opens the picker that DiaryTests.pick answers with the day of
            // the given time.
            a.findViewById<TextView>(ViewIds.tv_date).performClick()
            DiaryTests.pick(date.time)
        }
        a.findViewById<EditText>(ViewIds.et_remark).setText(remark)
        a.findViewById<Button>(ViewIds.btn_send).performClick()
    }

    /** A plan the signed-out doctor (user 0) made, as the editor sends it. */
    private fun plan(patientId: Int, at: Long, type: Int) {
        // at is in epoch milliseconds as the tests pass it. Remarks are fixed to 复查, which the
        // patient-list test counts to find these rows.
        backend.post("ydl_center/v3_1/followUpPlan", "{\"patientId\":$patientId,\"followUpAt\":$at,\"followUpType\":$type,\"remarks\":\"复查\"}")
    }

    /** A doctor signed in with a patient (NIM accounts of both); returns the patient's backend account. */
    private fun doctorWithPatient(patientGot: MutableList<IMMessage>): Store.Account {
        val s = backend.store()
        val patient = ImTests.account(s, "赵患者")
        val doctor = ImTests.account(s, "王明")
        ImTests.signIn(doctor, "doctor")
        // link returns the IM ids of the linked pair; element 0 becomes the patient's IM account,
        // used by the chat and the listener below.
        patient.nimAccId = ImEndpoints.link(s, patient, doctor)[0]
        // Every message delivered to the patient's IM account is appended to patientGot, which the
        // tests poll with waitFor.
        NimServer.listen("msg", patient.nimAccId, Observer<List<IMMessage>> { patientGot.addAll(it) })
        return patient
    }

    @Test
    fun theChatsPlanActionSavesAPlanAndSendsItAsAMessage() {
        val got = mutableListOf<IMMessage>()
        val patient = doctorWithPatient(got)
        val chat = ImTests.doctorChat(patient.nimAccId, patient.id.toInt(), patient.name)
        // The chat's plan action starts the editor without a source activity, hence editor() with
        // no argument.
        ImTests.action(chat, "随访计划")
        val a = editor()
        // The online kind is expected to arrive as followUpType 2 in the sent message.
        fill(a, ViewIds.rb_follow_online, Date(), "复查用药")
        assertTrue(waitFor { a.isFinishing })
        assertTrue(waitFor { got.isNotEmpty() })
        // The patient receives the plan as a DiagnosisMsg attachment carrying the same remarks and
        // type.
        val sent = (got[0].attachment as DiagnosisMsg).data
        assertEquals("复查用药", sent.remarks)
        assertEquals(2, sent.followUpType)
        // The backend's per-patient list shows the plan was stored, not only sent.
        val saved = URL(backend.url() + "ydl_center/v3_1/followUpPlans/patients/${patient.id}").readText()
        assertTrue(saved, saved.contains("\"remarks\":\"复查用药\""))
        // the doctor's chat shows the plan card
        assertTrue(waitFor { Screens.texts(chat.window.decorView).contains("复查用药") })
    }

    @Test
    fun aPlanNeedsADayNotInThePastAndAnOutpatientOneAHospital() {
        var result: CCResult? = null
        // createPlan is called asynchronously so its result can be checked after the editor is
        // left; result stays null until then.
        CC.obtainBuilder("follow_plan").setActionName("createPlan").addParam("patientId", 7).setContext(app)
            .build().callAsync { _, r -> result = r }
        val a = editor()
        // No date given: the missing-date check is what refuses this attempt.
        fill(a, ViewIds.rb_follow_phone, null, "")
        assertEquals(a.getString(StringRes2.f_select_follow_date), ShadowToast.getTextOfLatestToast())
        // Two days back (2 × 86,400,000 ms) is before today, so the date is refused as wrongful.
        fill(a, ViewIds.rb_follow_phone, Date(System.currentTimeMillis() - 2 * 86400000L), "")
        assertEquals(a.getString(StringRes2.f_select_follow_date_wrongful), ShadowToast.getTextOfLatestToast())
        // An outpatient plan for today passes the date checks but has no hospital chosen.
        fill(a, ViewIds.rb_outpatient, Date(), "")
        assertEquals(a.getString(StringRes2.f_please_select_hospital), ShadowToast.getTextOfLatestToast())
        // None of the three refused attempts reached the backend, so patient 7's plan list is
        // still empty.
        assertEquals("[]", URL(backend.url() + "ydl_center/v3_1/followUpPlans/patients/7").readText())
        // Leaving the editor without saving ends the CC call with a failed result.
        a.onBackPressed()
        assertTrue(waitFor { result != null })
        assertTrue(!result!!.isSuccess)
    }

    @Test
    fun thePlanCalendarMarksPlanDaysAndListsTheSelectedDaysPlans() {
        // Plans for different patients on different days, today and three days ahead, so two
        // distinct days get marked.
        plan(7, System.currentTimeMillis(), 3)
        plan(8, System.currentTimeMillis() + 3 * 86400000L, 2)
        // toList is called synchronously and starts the calendar screen, which is built here from
        // the started intent.
        assertTrue(CC.obtainBuilder("follow_plan").setActionName("toList").setContext(app).build().call().isSuccess)
        val a = Robolectric.buildActivity(FollowPlanCalendarActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val calendar = a.findViewById<CalendarView>(ViewIds.calendarView)
        // schemeDates is the calendar view's map of marked days, read by reflection; it reaches 2
        // once both plans are loaded.
        assertTrue(waitFor { ReflectionHelpers.getField<Map<String, *>>(calendar, "schemeDates").size == 2 })
        val list = a.findViewById<RecyclerView>(ViewIds.list)
        // Only the plan of the selected day, today's type 3 plan, is listed, shown with the
        // f_follow_phone text.
        assertTrue(waitFor { Screens.texts(list).contains(a.getString(StringRes2.f_follow_phone)) })
        assertEquals(1, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun aPatientsPlansAreListedUpcomingFirstAndANewOneIsSentToThePatient() {
        val got = mutableListOf<IMMessage>()
        val patient = doctorWithPatient(got)
        val id = patient.id.toInt()
        // Two plans for this patient, one five days past and one a day ahead, plus one for the
        // next patient id that must not appear.
        plan(id, System.currentTimeMillis() - 5 * 86400000L, 3)
        plan(id, System.currentTimeMillis() + 86400000L, 1)
        plan(id + 1, System.currentTimeMillis() + 86400000L, 2)
        assertTrue(CC.obtainBuilder("follow_plan").setActionName("toPatientList").addParam("patientId", id)
            .addParam("patientName", patient.name).addParam("accid", patient.nimAccId).setContext(app).build().call().isSuccess)
        val a = Robolectric.buildActivity(FollowPlanListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = a.findViewById<RecyclerView>(ViewIds.list)
        // Four rows for two plans: the adapter data holds a header row for the upcoming group and
        // one for the expired group, besides the plans.
        assertTrue(waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 4 })
        DiaryTests.settle()
        val texts = Screens.texts(list)
        // The upcoming header must come before the expired one; on failure the message lists all
        // row texts.
        assertTrue(texts.toString(), texts.indexOf("即将随访") < texts.indexOf("已过期随访"))
        // Both of this patient's plans carry the 复查 remarks that plan() posts. The other patient's
        // plan is not counted.
        assertEquals(2, texts.count { it == "复查" })

        // a plan added here goes out through module_im/sendFollowPlan
        a.findViewById<View>(ViewIds.toolbar_right).performClick()
        // This editor is started by the list activity, so its intent is taken from that activity
        // rather than the application.
        val e = editor(a)
        fill(e, ViewIds.rb_follow_phone, Date(), "电话随访")
        // The plan reaches the patient over IM although no chat screen is open.
        assertTrue(waitFor { got.isNotEmpty() })
        assertEquals("电话随访", (got[0].attachment as DiagnosisMsg).data.remarks)
        assertTrue(waitFor { e.isFinishing })
    }

    @Test
    fun aFailedSecondPageOfPlansLoadsWhenItsFooterIsTapped() {
        // 1000 plans fill page 1 (under one header), the 1001st is on page 2
        repeat(1001) { plan(7, System.currentTimeMillis() + 86400000L, 3) }
        // This toPatientList call carries only patientId.
        CC.obtainBuilder("follow_plan").setActionName("toPatientList").addParam("patientId", 7).setContext(app).build().call()
        val a = Robolectric.buildActivity(FollowPlanListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = a.findViewById<RecyclerView>(ViewIds.list)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // 1000 plans plus their one header make 1001 rows.
        assertTrue(waitFor { adapter.data.size == 1001 })
        // The port is kept so the backend can return on the address the app already uses; while it
        // is stopped, the page-2 request fails.
        val port = backend.backend().port()
        backend.backend().stop()
        // Scrolling to the last row makes the adapter ask for the next page.
        list.scrollToPosition(adapter.itemCount - 1)
        assertTrue(waitFor { Screens.texts(list).contains("加载失败，点击重试") })
        backend.backend().start(port)
        // The last item is now the failure footer; tapping it requests page 2 again.
        list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.performClick()
        // Page 2 adds two rows to the 1001: the last plan and a row above it, 1003 in all.
        assertTrue(waitFor { adapter.data.size == 1003 })
    }
}

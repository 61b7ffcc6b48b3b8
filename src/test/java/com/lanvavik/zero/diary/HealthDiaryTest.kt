/*
 * Exercises the five diary pages under Robolectric against the backend from BackendRule. Each test
 * signs in and opens the diary from the home tab. It enters edit mode through the float button,
 * fills rows and saves with the float button again. It then reads the day's records straight from
 * the backend over HTTP to check what was stored. DiaryTests supplies the waiting, tapping and
 * time-picking helpers; it is pointed at the backend before each test and released after it. The
 * main screen is built once per test and reused by later openDiary calls, so a second diary sees
 * what the first one saved.
 */
package com.lanvavik.zero.diary

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.resource.StringResources
import app.resource.ViewIds
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.SignedIn
import com.lanvavik.zero.patient.biz.main.MainActivityV2
import com.lanvavik.zero.patient.fragment.TabHomeV3Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.haibin.calendarview.CalendarView
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.diary.DiaryTests.row
import com.lanvavik.zero.diary.DiaryTests.tap
import com.lanvavik.zero.diary.DiaryTests.waitFor
import com.lanvavik.zero.diary.biz.index.IndexActivity
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.biz.index.fragment.dose.add.AddMedActivity
import com.lanvavik.zero.diary.biz.index.fragment.dose.photo.EmptyFragment
import com.lanvavik.zero.patient.Screens
import com.lanvavik.zero.common.gallery.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import rx.subjects.PublishSubject
import stubs.backend.BackendRule
import java.net.URL

/** The health diary, opened from the home tab of the main screen (CC health_diary/index). */
@RunWith(RobolectricTestRunner::class)
class HealthDiaryTest {
    companion object {
        /**
         * Simple class names of the pager's fragments in tab order. The constants below index both
         * this list and the ViewPager.
         */
        val PAGES = listOf("DoseFragment", "SwitchFragment", "SleepFragment", "SportFragment", "LifeFragment")
        const val DOSE = 0
        const val SWITCH = 1
        const val SLEEP = 2
        const val SPORT = 3
        const val LIFE = 4
    }

    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() = DiaryTests.useBackend()

    @After
    fun tearDown() = DiaryTests.forgetBackend()

    /**
     * The start of today in millis. Picked times are offsets from it, and records() queries the
     * 86,400,000 ms that follow it.
     */
    private val today = DateUtil.getTodayStartMillis()

    private var main: MainActivityV2? = null
    private var patientId = 0L

    /** The diary as the home tab's diary entry opens it (CC health_diary/index), signed in on the main screen. */
    private fun openDiary(): IndexActivity {
        // Signing in and building the main screen happen only on the first call; later calls reuse
        // both and open only a new diary.
        if (main == null) {
            patientId = SignedIn.`as`(backend.store()).id
            main = Robolectric.buildActivity(MainActivityV2::class.java).setup().get()
        }
        // The home fragment is found by type among the main screen's fragments, and its
        // tv_evaluation view starts the diary.
        val home = main!!.supportFragmentManager.fragments.first { it is TabHomeV3Fragment }
        home.view!!.findViewById<View>(R.id.tv_evaluation).performClick()
        val next = Screens.nextStarted(main, 3000)
        assertEquals(IndexActivity::class.java.name, next.component!!.className)
        // The diary is built by hand from the captured intent, because under Robolectric a started
        // intent is only recorded and not launched.
        val a = Robolectric.buildActivity(IndexActivity::class.java, next).setup().get()
        assertTrue(waitFor { index(a).view != null })
        DiaryTests.quiet()
        return a
    }

    private fun index(a: IndexActivity) = a.supportFragmentManager.findFragmentById(ViewIds.container) as IndexFragment

    private fun page(a: IndexActivity, tab: Int): Fragment {
        val f = index(a)
        // Switches without animation, then finds the page's fragment in the index fragment's child
        // manager by matching its class name against PAGES.
        f.view!!.findViewById<ViewPager>(ViewIds.viewPager).setCurrentItem(tab, false)
        val page = f.childFragmentManager.fragments.first { it.javaClass.simpleName == PAGES[tab] }
        assertTrue(waitFor { page.view != null })
        DiaryTests.quiet()
        return page
    }

    /** Shows page [tab] and enters edit mode through the float button. */
    private fun editPage(a: IndexActivity, tab: Int): Fragment {
        val page = page(a, tab)
        clickFloat(a)
        return page
    }

    private fun clickFloat(a: IndexActivity) {
        // The same float button enters edit mode and, once in it, saves, so every save attempt in
        // these tests goes through here.
        index(a).view!!.findViewById<View>(ViewIds.floatBtn).performClick()
        DiaryTests.settle()
    }

    /** Waits for a save to come back and the page to leave edit mode. */
    private fun saved(a: IndexActivity) = assertTrue(waitFor { IndexFragment.isReadOnly(index(a)) })

    private fun list(page: Fragment, id: Int) = page.view!!.findViewById<RecyclerView>(id)

    /** A blank row added through the edit list's footer. */
    private fun addRow(page: Fragment): RecyclerView {
        val edit = list(page, ViewIds.editList)
        // The row count before the click is the adapter position the new row takes, so the wait is
        // for the holder at that position.
        val rows = (edit.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size
        edit.findViewById<View>(ViewIds.tv_add).performClick()
        assertTrue(waitFor { edit.findViewHolderForAdapterPosition(rows) != null })
        return edit
    }

    /** The records of one kind on today's page of the backend's diary (null when none). */
    private fun records(kind: String): JsonArray? {
        // Asks the backend's day endpoint about the signed-in patient from today's start to the
        // next day's. Gson's getAsJsonArray gives null when the kind is absent, and the delete
        // checks rely on that null.
        val url = URL(backend.url() + "ydl_center/v3_1/healthDiaries/day?patientId=${patientId}&startedAt=$today&endedAt=${today + 86400000L}")
        return JsonParser().parse(url.readText()).asJsonObject.getAsJsonArray(kind)
    }

    private fun texts(v: View) = Screens.texts(v)

    /** Picks [hour]:[minute] in the picker that a tap on the first row's [id] opens. */
    private fun pickTime(edit: RecyclerView, id: Int, hour: Int, minute: Int) {
        tap(edit, row(edit, 0, id))
        // The picked time is today's start plus the offset. For 1 and 30 that is today + 5,400,000
        // ms, which the sport test expects to be saved as a 90-minute duration.
        DiaryTests.pick(today + hour * 3600000L + minute * 60000L)
    }

    @Test
    fun ccIndexOpensTheDiaryOnToday() {
        val a = openDiary()
        assertEquals(DateUtil.formatDate(System.currentTimeMillis()), a.findViewById<TextView>(ViewIds.toolbar_right).text.toString())
        assertEquals(a.getString(StringResources.d_patient_diary), a.findViewById<TextView>(ViewIds.toolbar_title).text.toString())
        assertEquals(5, index(a).view!!.findViewById<ViewPager>(ViewIds.viewPager).adapter!!.count)
    }

    @Test
    fun aSportIsAddedMarksTheCalendarAndIsDeleted() {
        val a = openDiary()
        val page = editPage(a, SPORT)
        val edit = addRow(page)
        row<EditText>(edit, 0, ViewIds.et_type).setText("散步")
        clickFloat(a)
        // A row with a type but no duration is refused with the duration prompt before anything is
        // saved.
        assertEquals(a.getString(StringResources.d_input_sport_duration), ShadowToast.getTextOfLatestToast())
        pickTime(edit, ViewIds.tv_duration, 1, 30)
        clickFloat(a)
        assertTrue(waitFor { records("diarySports") != null })
        val sport = records("diarySports")!![0].asJsonObject
        assertEquals("散步", sport.get("sportType").asString)
        assertEquals(90, sport.get("sportDuration").asInt)
        val read = list(page, ViewIds.readList)
        assertTrue(waitFor { read.visibility == View.VISIBLE && texts(read).contains("90分钟") })

        // the calendar marks today
        a.findViewById<View>(ViewIds.toolbar_right).performClick()
        // The calendar and its marked dates are read by field name through ReflectionHelpers; a
        // non-empty schemeDates map means a day is marked.
        val calendar = ReflectionHelpers.getField<CalendarView>(a, "calendarView")
        assertTrue(waitFor { ReflectionHelpers.getField<Map<String, *>>(calendar, "schemeDates").isNotEmpty() })
        a.onBackPressed()

        // Waits for read-only mode after the earlier save, so that the next float click enters
        // edit mode again for the delete.
        saved(a)
        clickFloat(a)
        // Deleting the only row removes today's sport records on the backend, so the diarySports
        // array disappears.
        tap(edit, row(edit, 0, ViewIds.tv_del))
        assertTrue(waitFor { records("diarySports") == null })
        assertTrue(waitFor { (edit.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty() })
    }

    @Test
    fun aSwitchingPeriodNeedsItsTimesInOrderThenIsSavedAndDeleted() {
        val a = openDiary()
        val page = editPage(a, SWITCH)
        val edit = addRow(page)
        pickTime(edit, ViewIds.tv_on_start, 8, 0)
        // An off start at 7:30 comes before the on start at 8:00, and the save is rejected with
        // the ordering toast. Moving the off start to 10:30 later puts it between 8:00 and the
        // 11:00 off end.
        pickTime(edit, ViewIds.tv_off_start, 7, 30)
        pickTime(edit, ViewIds.tv_off_end, 11, 0)
        row<RadioButton>(edit, 0, ViewIds.cb_yes).performClick()
        clickFloat(a)
        assertEquals("[关期开始]时间必须大于[开期开始]时间", ShadowToast.getTextOfLatestToast())
        // The rejected save sent nothing, so the backend still has no switching periods.
        assertNull(records("diarySwitchingPeriods"))
        pickTime(edit, ViewIds.tv_off_start, 10, 30)
        clickFloat(a)
        assertTrue(waitFor { records("diarySwitchingPeriods") != null })
        // Clicking cb_yes is stored as a hasUnusual value of 1.
        assertEquals(1, records("diarySwitchingPeriods")!![0].asJsonObject.get("hasUnusual").asInt)
        val read = list(page, ViewIds.readList)
        assertTrue(waitFor { read.visibility == View.VISIBLE && texts(read).contains(a.getString(StringResources.d_opening_with_changes)) })

        saved(a)
        clickFloat(a)
        tap(edit, row(edit, 0, ViewIds.tv_del))
        assertTrue(waitFor { records("diarySwitchingPeriods") == null })
    }

    @Test
    fun savingWithANewRowScrolledOutOfViewAsksForItsValues() {
        // Each pair is a page and the prompt that its save shows for an empty first row. The loop
        // opens a fresh diary for each page on the same main screen.
        for ((tab, hint) in listOf(SWITCH to StringResources.d_hint_check_on_start_tm, SPORT to StringResources.d_input_sport_type)) {
            val a = openDiary()
            val edit = addRow(editPage(a, tab))
            val add = edit.findViewById<View>(ViewIds.tv_add)
            // Nine blank rows in total, enough that scrolling to the end unbinds row 0, as the
            // null holder check confirms. Validation must still reach that unbound row.
            repeat(8) { add.performClick() }
            DiaryTests.settle()
            edit.scrollToPosition(edit.adapter!!.itemCount - 1)
            DiaryTests.settle()
            assertNull(edit.findViewHolderForAdapterPosition(0))
            clickFloat(a)
            assertEquals(a.getString(hint), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun sleepNeedsWakingAfterFallingAsleepAndIsReadBack() {
        val a = openDiary()
        val page = editPage(a, SLEEP)
        val sleep = page.view!!.findViewById<TextView>(ViewIds.tv_sleep)
        val wake = page.view!!.findViewById<TextView>(ViewIds.tv_wake)
        sleep.performClick()
        // Falling asleep at 07:00 and waking at 06:00 on the same day is rejected. Sleep then
        // moves to today minus one hour, 23:00 the evening before, which comes before waking at
        // 07:00.
        DiaryTests.pick(today + 7 * 3600000L)
        wake.performClick()
        DiaryTests.pick(today + 6 * 3600000L)
        clickFloat(a)
        assertEquals(a.getString(StringResources.d_sleep_date_error), ShadowToast.getTextOfLatestToast())
        sleep.performClick()
        DiaryTests.pick(today - 3600000L)
        wake.performClick()
        DiaryTests.pick(today + 7 * 3600000L)
        page.view!!.findViewById<CheckBox>(ViewIds.cb_dream).performClick()
        clickFloat(a)
        assertTrue(waitFor { records("diarySleepRecords") != null })
        assertEquals(1, records("diarySleepRecords")!![0].asJsonObject.get("hasDream").asInt)

        // A fresh diary on the same main screen loads the saved record back, showing the times as
        // 07:00 and 23:00.
        val again = page(openDiary(), SLEEP)
        assertTrue(waitFor { again.view!!.findViewById<TextView>(ViewIds.tv_wake).text.toString() == "07:00" })
        assertEquals("23:00", again.view!!.findViewById<TextView>(ViewIds.tv_sleep).text.toString())
    }

    @Test
    fun lifeKeepsWeightUnderTheLimitAndIsReadBack() {
        val a = openDiary()
        val page = editPage(a, LIFE)
        val weight = page.view!!.findViewById<EditText>(ViewIds.et_weight)
        // 120 is over the weight limit and is refused with a toast; 62.5 passes and is stored as a
        // number with its decimal part.
        weight.setText("120")
        clickFloat(a)
        assertEquals(a.getString(StringResources.d_over_max_weight), ShadowToast.getTextOfLatestToast())
        weight.setText("62.5")
        page.view!!.findViewById<RadioButton>(ViewIds.cb_happy).performClick()
        clickFloat(a)
        assertTrue(waitFor { records("diaryLifeRecords") != null })
        val life = records("diaryLifeRecords")!![0].asJsonObject
        assertEquals(62.5, life.get("weight").asDouble, 0.001)
        // Clicking cb_happy is stored as a feel value of 1.
        assertEquals(1, life.get("feel").asInt)

        // edited: the same record is updated
        saved(a)
        clickFloat(a)
        weight.setText("63")
        clickFloat(a)
        // Editing the weight updates the existing record: the backend still holds exactly one
        // record, now at 63.0.
        assertTrue(waitFor { records("diaryLifeRecords")!![0].asJsonObject.get("weight").asDouble == 63.0 })
        assertEquals(1, records("diaryLifeRecords")!!.size())

        val again = page(openDiary(), LIFE)
        // Read back, the weight shows as 63.0 rather than the 63 that was typed.
        assertTrue(waitFor { again.view!!.findViewById<EditText>(ViewIds.et_weight).text.toString() == "63.0" })
    }

    /** Picks item [item] of the row's list [listId] after tapping the row's [openId]. */
    private fun pick(edit: RecyclerView, openId: Int, listId: Int, item: Int) {
        // Opens the row's drop-down list, then waits until the list is visible and the wanted item
        // is bound before tapping it.
        tap(edit, row(edit, 0, openId))
        DiaryTests.settle()
        val list = row<RecyclerView>(edit, 0, listId)
        assertTrue(waitFor { list.visibility == View.VISIBLE && list.findViewHolderForAdapterPosition(item) != null })
        tap(list, list.findViewHolderForAdapterPosition(item)!!.itemView)
    }

    @Test
    fun aDoseNeedsAMedicineAndATimeThenIsSavedAndDeleted() {
        val a = openDiary()
        val page = editPage(a, DOSE)
        val edit = addRow(page)
        clickFloat(a)
        // An empty row is refused first for its medicine and then, after a medicine is picked, for
        // its times.
        assertEquals(a.getString(StringResources.d_select_med_name), ShadowToast.getTextOfLatestToast())
        pick(edit, ViewIds.tv_med_name, ViewIds.med_list, 0)
        assertEquals("多巴丝肼片", row<TextView>(edit, 0, ViewIds.tv_med_name).text.toString())
        clickFloat(a)
        assertEquals(a.getString(StringResources.d_hint_take_times), ShadowToast.getTextOfLatestToast())
        // Item 1 of the take list is stored as takenTimes 2. With a quantity of 1 each time, the
        // total is 2 × 1 = 2.0.
        pick(edit, ViewIds.tv_take, ViewIds.takeList, 1)
        row<EditText>(edit, 0, ViewIds.et_quantity).setText("1")
        clickFloat(a)
        assertTrue(waitFor { records("diaryDoses") != null })
        val dose = records("diaryDoses")!![0].asJsonObject
        assertEquals("多巴丝肼片", dose.get("medName").asString)
        assertEquals(2, dose.get("takenTimes").asInt)
        assertEquals(2.0, dose.get("totalQuantity").asDouble, 0.001)
        val read = list(page, ViewIds.readList)
        assertTrue(waitFor { read.visibility == View.VISIBLE && texts(read).contains("2次") })

        saved(a)
        clickFloat(a)
        tap(edit, row(edit, 0, ViewIds.tv_del))
        assertTrue(waitFor { records("diaryDoses") == null })
    }

    @Test
    fun aMedicineAddedInAddMedActivityAppearsInTheDoseList() {
        val a = openDiary()
        val page = editPage(a, DOSE)
        val edit = addRow(page)
        tap(edit, row(edit, 0, ViewIds.tv_med_name))
        assertTrue(waitFor { row<View>(edit, 0, ViewIds.layout_med).visibility == View.VISIBLE })
        tap(edit, row(edit, 0, ViewIds.tv_add_med))
        // The shadow records the intent started for a result, so AddMedActivity can be built by
        // hand and its result fed back below.
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(AddMedActivity::class.java.name, started.intent.component!!.className)

        val add = Robolectric.buildActivity(AddMedActivity::class.java, started.intent).setup().get()
        assertTrue(waitFor { add.findViewById<TextView>(ViewIds.tv_unit).text.isNotEmpty() })
        add.findViewById<View>(ViewIds.floatBtn).performClick()
        // Saving without a name shows the name prompt instead of finishing.
        assertEquals(add.getString(StringResources.d_input_medicine_name), ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(ViewIds.et_name).setText("美多芭")
        add.findViewById<EditText>(ViewIds.et_spec).setText("0.25")
        add.findViewById<View>(ViewIds.floatBtn).performClick()
        assertTrue(waitFor { add.isFinishing })
        val result = shadowOf(add)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // Hands the result to the diary the way Android would on return; the row's medicine list
        // should then show the new name.
        shadowOf(a).receiveResult(started.intent, result.resultCode, result.resultIntent)
        val meds = row<RecyclerView>(edit, 0, ViewIds.med_list)
        assertTrue(waitFor { texts(meds).contains("美多芭") })
    }

    @Test
    fun aDosePhotoOpensInTheGallery() {
        openDiary()
        val photo = backend.url() + "files/1/neupro.jpg"
        // A dose with one site photo is posted to the backend before the diary opens again, so the
        // edit list starts with that row.
        backend.post("ydl_center/v3_1/healthDiaries/dose?patientId=$patientId", """{"recordAt":${today + 8 * 3600000L},"doses":[{"medName":"Neupro","medSpec":"2mg","medUnit":"贴","takenTimes":1,"useQuantity":1,"totalQuantity":1,
            "siteImgs":[{"applicationSite":"左肩","imgIds":["1"],"imgURLs":["$photo"]}]}]}""")

        val a = openDiary()
        val page = editPage(a, DOSE)
        val edit = list(page, ViewIds.editList)
        assertTrue(waitFor { edit.findViewHolderForAdapterPosition(0) != null })
        // The photo list sits inside the first child of the row's layout_group.
        val photos = row<android.view.ViewGroup>(edit, 0, ViewIds.layout_group).getChildAt(0).findViewById<RecyclerView>(ViewIds.photoList)
        assertTrue(waitFor { photos.findViewHolderForAdapterPosition(0) != null })
        tap(photos, photos.findViewHolderForAdapterPosition(0)!!.itemView)
        val gallery = Screens.open(Screens.nextStarted(a, 3000)) as GalleryActivity
        val pager = gallery.findViewById<ViewPager>(ViewIds.viewPager)
        // The gallery receives the photo's URL in its paths extra and shows it on a PhotoView
        // page.
        assertEquals(listOf(photo), gallery.intent.getStringArrayListExtra("paths"))
        assertTrue(pager.getChildAt(0) is com.github.chrisbanes.photoview.PhotoView)
    }

    @Test
    fun theDiaryIsRestoredWhileItsPhotoPickerFragmentIsAttached() {
        val diary = Robolectric.buildActivity(IndexActivity::class.java, openDiary().intent).setup()
        // as MedPartPhotoView's camera button attaches it before opening the picker
        diary.get().supportFragmentManager.beginTransaction().add(EmptyFragment(PublishSubject.create(), 5), "emptyFragment").commitNow()
        // recreate() destroys the activity and restores it from saved state; the fragment must
        // come back under the same tag and with the same type.
        diary.recreate()
        assertTrue(diary.get().supportFragmentManager.findFragmentByTag("emptyFragment") is EmptyFragment)
    }
}

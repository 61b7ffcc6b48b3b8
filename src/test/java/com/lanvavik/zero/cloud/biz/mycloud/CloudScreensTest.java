/*
 * Drives the cloud patient screens under Robolectric against the backend served by BackendRule.
 * Each test opens a screen either through openByCC or from a signed-in patient's main screen, then
 * polls with Screens.idleUntil until the views show the backend's rows. The @Before step writes
 * dictionary.json into the app's files directory before any screen opens. The patient-side tests
 * share signedInMain, which stores CARD_NO on the signed-in user; the profile test then expects
 * that number in the record-folder intent.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.cc.core.component.b_2;
import com.lanvavik.zero.cloud.biz.mycloud.detail.CloudPatientDetailActivity;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.RYDiaRecordActivity;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.RYDiaRecordDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.activity.ScannerActivity;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.litesuits.orm.LiteOrm;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.res.ViewIds;
import stubs.backend.BackendRule;

/** The cloud screens, from the doctor app's CC cloud/myCloud and from the patient's health tab, fed by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {
    /**
     * Written onto the signed-in user in signedInMain, and expected back as the record folder's
     * patientCardNo extra.
     */
    private static final String CARD_NO = "110101195603121234";

    @Rule
    public final BackendRule backend = new BackendRule();

    /** The dictionary the launcher saves (dictionary.json), fetched from the backend stand-in. */
    @Before
    public void saveDictionaryAsTheLauncherDoes() throws Exception {
        // Written before each test, so a screen that reads this file finds the backend's
        // dictionary.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "dictionary.json").toPath(),
                BackendRule.dictionary(backend.store()).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads the intent that follows the b_2 chain from the shadow application and asserts that it
     * carries FLAG_ACTIVITY_NEW_TASK. Android requires that flag when an activity is started from
     * a non-activity context. The activity is then opened from that intent.
     */
    private Activity openByCC(String action, String key, Object value) {
        Application app = RuntimeEnvironment.getApplication();
        b_2.c("cloud").b(action).a(key, value).a().c();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity a = Screens.open(next);
        // Advances the paused main looper by 300 ms, so work posted while the screen starts runs
        // before the caller inspects its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return a;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void myCloudListsThePatientsAndTheSearchFiltersThem() throws Exception {
        Activity a = openByCC("myCloud", "from", "test");
        assertTrue(a instanceof CloudPatientListActivity);
        RecyclerView rv = list(a, ViewIds.recyclerView);
        // Polls for up to 10 s because the list is filled from a network response that arrives
        // asynchronously.
        assertTrue(Screens.idleUntil(() -> rv.getAdapter().getItemCount() >= 3, 10000));
        assertTrue(Screens.texts(rv).contains("张建国"));
        assertTrue(Screens.texts(Screens.row(rv, 0)).containsAll(java.util.Arrays.asList("张建国", "男")));
        assertTrue(Screens.texts(Screens.row(rv, 1)).containsAll(java.util.Arrays.asList("李秀英", "女")));

        Thread.sleep(1600); // the search takes the last text of each 1.5 s window, skipping the first
        ((EditText) a.findViewById(ViewIds.et_search)).setText("李秀");
        assertTrue(Screens.idleUntil(() -> !Screens.texts(rv).contains("张建国"), 10000));
        assertTrue(Screens.texts(rv).contains("李秀英"));
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPageAndARefreshTheFirstAgain() {
        CloudPatientListActivity a = (CloudPatientListActivity) openByCC("myCloud", "from", "test");
        // Waiting for exactly PAGE_SIZE rows confirms that only page one has arrived before the
        // scroll.
        assertTrue(Screens.idleUntil(() -> a.mPatientAdapter.getData().size() == PatientListPresenterImpl.PAGE_SIZE, 10000));
        RecyclerView rv = list(a, ViewIds.recyclerView);
        // Scrolling to the last row loads page two; the test then expects 18 rows in the adapter
        // and mCurrentPage at 2.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        assertTrue(Screens.idleUntil(() -> a.mPatientAdapter.getData().size() == 18, 10000));
        assertEquals(2, a.mCurrentPage);
        a.onRefresh(); // what pulling the list down calls
        // After the refresh the list holds one page again, so a refresh replaces the rows rather
        // than appending to them.
        assertTrue(Screens.idleUntil(() -> a.mPatientAdapter.getData().size() == PatientListPresenterImpl.PAGE_SIZE, 10000));
    }

    @Test
    public void aFailedSecondPageLoadsWhenItsFooterIsTapped() throws Exception {
        CloudPatientListActivity a = (CloudPatientListActivity) openByCC("myCloud", "from", "test");
        assertTrue(Screens.idleUntil(() -> a.mPatientAdapter.getData().size() == PatientListPresenterImpl.PAGE_SIZE, 10000));
        // The port is kept so that the backend can be restarted at the same address the app
        // already uses; stopping it makes the page-two request fail.
        int port = backend.backend().port();
        backend.backend().stop();
        RecyclerView rv = list(a, ViewIds.recyclerView);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        assertTrue(Screens.idleUntil(() -> Screens.texts(rv).contains("加载失败，点击重试"), 10000));
        backend.backend().start(port);
        // The last adapter position is the failure footer, and clicking it retries page two
        // against the restarted backend.
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        assertTrue(Screens.idleUntil(() -> a.mPatientAdapter.getData().size() == 18, 10000));
    }

    @Test
    public void aTappedPatientShowsBasicDiseaseAndOtherTabs() {
        CloudPatientListActivity list = (CloudPatientListActivity) openByCC("myCloud", "from", "test");
        RecyclerView rv = list(list, ViewIds.recyclerView);
        assertTrue(Screens.idleUntil(() -> rv.getAdapter().getItemCount() >= 3, 10000));
        View row = Screens.row(rv, 0);
        // A DOWN then an UP touch is dispatched at the centre of the first row. ACTION_DOWN is 0
        // and ACTION_UP is 1, so action * 20 gives event times of t and t + 20 ms, a short tap.
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + action * 20L, action, row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0));
        }
        // Waits up to 2 s for the intent the list activity starts, then opens the detail from it.
        Activity a = Screens.open(Screens.nextStarted(list, 2000));
        assertTrue(a instanceof CloudPatientDetailActivity);
        TextView name = a.findViewById(ViewIds.tv_name);
        assertTrue(Screens.idleUntil(() -> "张建国".contentEquals(name.getText()), 10000));
        ViewPager pager = a.findViewById(ViewIds.viewPager);
        // The detail pager has three pages; pages 1 and 2 are each checked for a text taken from
        // the backend's rows for this patient.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertTrue(Screens.idleUntil(() -> Screens.texts(pager).contains("右手静止性震颤三年"), 5000));
        pager.setCurrentItem(2);
        assertTrue(Screens.idleUntil(() -> Screens.texts(pager).contains("用药史"), 5000));
    }

    @Test
    public void anUnknownPatientClosesTheDetail() {
        // The backend has no patient with id 9999, and the detail screen is expected to finish on
        // its own.
        Activity a = openByCC("patientDetail", "patientId", 9999);
        assertTrue(Screens.idleUntil(a::isFinishing, 10000));
    }

    /** The main screen of a signed-in patient whose id card number the cloud knows. */
    private MainActivityV2 signedInMain() {
        // Signs in against the backend store, then edits the stored User row in the database
        // opened for SignedIn.PHONE, so the main screen starts with CARD_NO as the id card number.
        SignedIn.as(backend.store());
        LiteOrm db = DbManager.getInstance().openDatabase(SignedIn.PHONE);
        User user = db.queryById(SignedIn.PHONE, User.class);
        user.idCardNo = CARD_NO;
        db.save(user);
        // setup() runs create through resume and visible, so the main screen's tabs are laid out
        // when it is returned.
        return Robolectric.buildActivity(MainActivityV2.class).setup().get();
    }

    @Test
    public void theProfileOfTheBoundDoctorOpensTheRecordFolder() throws Exception {
        MainActivityV2 main = signedInMain();
        // Binds doctor 2001 as this account's family doctor on the backend before the profile is
        // opened.
        backend.post("v2/setFamilyDoctor", "accountNumber=" + SignedIn.PHONE + "&doctorId=2001");
        // The health-archive preference is set to true before the scan; the profile's apply button
        // is then expected to open the record folder.
        PrefsUtil.put(main, "key_health_archive", true);
        // the doctor's QR code, scanned from the main screen's scan button
        Screens.click(main, R.id.toolbar_left);
        // The scanner is built from the intent that the scan button started, and it is handed a QR
        // result directly through handleResult.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, Screens.nextStarted(main, 2000)).create().get();
        scanner.handleResult(new Result("https://h5.vendor.example/doctor?doctorId=2001&share_doctor=1", null, null, BarcodeFormat.QR_CODE));
        // The profile is whatever activity the scanner starts for a doctor code that carries
        // doctorId 2001.
        Activity profile = Screens.open(shadowOf(scanner).getNextStartedActivity());
        profile.findViewById(R.id.btn_apply_ry).performClick();
        Intent folder = Screens.nextStarted(profile, 5000);
        assertEquals(RYDiaRecordActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(CARD_NO, folder.getStringExtra("patientCardNo"));
    }

    @Test
    public void theHealthTabsVisitOpensTheRecordFolderAndACaseWithFiveTabs() {
        MainActivityV2 main = signedInMain();
        // Selects tab index 3, then waits for its more view to turn visible before clicking it.
        Screens.tab(main, 3);
        View more = Screens.tab(main).findViewById(R.id.tv_more);
        assertTrue(Screens.idleUntil(() -> more.getVisibility() == View.VISIBLE, 10000));
        more.performClick();
        Activity a = Screens.open(Screens.nextStarted(main, 2000));
        assertTrue(a instanceof RYDiaRecordActivity);
        RecyclerView records = list(a, ViewIds.rv_data);
        RecyclerView doctors = list(a, ViewIds.rc_title);
        // 3 records over 2 years (2018, 2019) plus the count header; chips: all + 2 doctors
        Screens.idleUntil(() -> records.getAdapter().getItemCount() == 6, 10000);
        assertEquals(6, records.getAdapter().getItemCount());
        // Runs another 100 ms of main-looper time before the doctor chips are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, doctors.getAdapter().getItemCount());
        assertTrue(Screens.texts(records).contains("共3条记录"));

        // one doctor's chip narrows the folder to that doctor's records
        int other = Screens.texts(doctors).indexOf("孙医生");
        Screens.idleUntil(() -> doctors.findViewHolderForAdapterPosition(other) != null, 2000);
        doctors.findViewHolderForAdapterPosition(other).itemView.performClick();
        // The header switches from the three-record count to the one-record count once the chip
        // filters the list.
        assertTrue(Screens.idleUntil(() -> Screens.texts(records).contains("共1条记录"), 10000));

        // With one record, the list holds the count header, one year header and the record, so
        // position 2 is the record row.
        records.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = Screens.nextStarted(a, 2000);
        Activity d = Screens.open(detail);
        assertTrue(d instanceof RYDiaRecordDetailActivity);
        RecyclerView tabs = list(d, ViewIds.rc_title);
        // The case detail has five tabs, and the remarks appear in the container while the first
        // tab is shown.
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertTrue(Screens.idleUntil(() -> Screens.texts(d.findViewById(ViewIds.container)).contains("步态不稳，随访观察"), 10000));
        // Tabs are clicked from last to first and end on tab 0, so the final check proves that
        // switching back shows the first tab's remarks again.
        for (int i = 4; i >= 0; i--) {
            tabs.findViewHolderForAdapterPosition(i).itemView.performClick();
            Screens.idleUntil(() -> true, 100);
        }
        List<String> shown = Screens.texts(d.findViewById(ViewIds.container));
        assertTrue(shown.toString(), shown.contains("步态不稳，随访观察"));
    }

    /** Opens the detail of the backend's case with these remarks and waits for its basic tab to show them. */
    private ActivityController<RYDiaRecordDetailActivity> caseDetail(String remarks) {
        // Finds the backend Case row whose remarks equal the argument; Optional.get throws if no
        // case has them.
        Object row = backend.rows("CloudEndpoints$Case").stream().filter(c -> remarks.equals(BackendRule.field(c, "remarks"))).findFirst().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RYDiaRecordDetailActivity.class)
                .putExtra("id", String.valueOf((long) BackendRule.field(row, "id")));
        ActivityController<RYDiaRecordDetailActivity> detail = Robolectric.buildActivity(RYDiaRecordDetailActivity.class, intent).setup();
        View tab = detail.get().findViewById(ViewIds.container);
        assertTrue(remarks, Screens.idleUntil(() -> Screens.texts(tab).contains(remarks), 10000));
        return detail;
    }

    @Test
    public void aSecondCaseDetailShowsItsOwnCaseAndTheFirstKeepsItsOwn() {
        RYDiaRecordDetailActivity a = caseDetail("右手震颤，随访观察").get();
        // A second detail is opened, shown and fully destroyed while the first one stays alive.
        // The first one must still show its own case afterwards and none of the second's.
        caseDetail("步态不稳，随访观察").pause().stop().destroy();
        // Tapping tab 0 redraws the first detail's basic tab, which must come from that activity's
        // own case.
        list(a, ViewIds.rc_title).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idleUntil(() -> true, 100);
        List<String> shown = Screens.texts(a.findViewById(ViewIds.container));
        assertTrue(shown.toString(), shown.contains("右手震颤，随访观察") && !shown.contains("步态不稳，随访观察"));
    }
}

/*
 * Exercises the spoon features from the main screen against a stub backend. start signs an account
 * in, binds the spoon and builds MainActivityV2, so each test begins at the home tab. spoonData
 * reaches the data screen by clicking the second device card. The tests then drive fragments,
 * dialogs and presenters directly, read private fields through field, and poll asynchronous
 * results with Screens.idleUntil. The two numbers of each seeded tremor sample average into the Hz
 * and mm figures that the baseline record shows.
 */
package com.lanvavik.zero.spoon2;

import com.lanvavik.zero.common.util.DateUtil;
import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow;
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindowKt;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.activity.ScannerActivity;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.biz.spoondata.SpoonDataActivity;
import com.lanvavik.zero.spoon2.biz.baseline.BaseLineActivity;
import com.lanvavik.zero.spoon2.biz.baseline.BaseLineSavePresenter;
import com.lanvavik.zero.spoon2.biz.baseline.ResetDialog;
import com.lanvavik.zero.spoon2.biz.baseline.record.RecordActivity;
import com.lanvavik.zero.spoon2.biz.data.CalendarChangeListener;
import com.lanvavik.zero.spoon2.biz.data.SpoonV2DataFragment;
import com.lanvavik.zero.spoon2.biz.receive.ReceiveServiceActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;
import stubs.backend.SpoonStore;
import stubs.backend.Store;

/** From the program's start: the home tab's TC20 card (data pages, baseline test) and the main screen's scanner (receive a service). */
@RunWith(RobolectricTestRunner.class)
public class Spoon2FromStartTest {
    static final long DAY = 24L * 3600 * 1000;

    @Rule
    public final BackendRule backend = new BackendRule();

    private Store.Account me;
    private MainActivityV2 main;

    @Before
    public void start() {
        me = SignedIn.as(backend.store());
        SpoonStore.bindSpoon(backend.store(), me.id, "TC20-0003");
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
    }

    private SpoonDataActivity spoonData() {
        RecyclerView cards = main.findViewById(R.id.rv_devices);
        // Position 1 is the spoon card. Waiting for its view holder avoids clicking on a null.
        assertTrue(Screens.idleUntil(() -> cards.getAdapter().getItemCount() == 3 && cards.findViewHolderForAdapterPosition(1) != null, 10000));
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        return (SpoonDataActivity) Screens.open(Screens.nextStarted(main, 5000));
    }

    @Test
    public void theWeeklyPageMovesToTheDayPickedInItsCalendar() throws Exception {
        // A single sample at the current time gives today a data mark in the calendar.
        SpoonStore.tremor(backend.store(), "TC20-0003", System.currentTimeMillis(), 5, 2);
        SpoonDataActivity data = spoonData();
        ViewPager pager = data.findViewById(R.id.activity_spoon_data_viewpager);
        pager.setCurrentItem(1);
        // Item 1 of the page adapter is the weekly fragment whose private fields are read below.
        SpoonV2DataFragment weekly = (SpoonV2DataFragment) ((SpoonDataActivity.SpoonPageAdapter) pager.getAdapter()).getItem(1);
        Screens.idleUntil(() -> weekly.getView() != null, 5000);
        // the title opens the page's calendar (CC spoon2/change_date)
        data.findViewById(R.id.toolbar_title).performClick();
        // The popup is a private field of the fragment, read through field.
        CalendarPopupWindow popup = (CalendarPopupWindow) field(weekly, "calendarPopupWindow");
        assertTrue(popup.isShowing());
        // its first opening marks the day with data (a dot)
        String dataDay = new java.text.SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        java.util.Map<String, com.haibin.calendarview.Calendar> marks = org.robolectric.util.ReflectionHelpers.getField(
                popup.getContentView().findViewById(com.lanvavik.zero.common.ViewIds.calendarView), "schemeDates");
        assertTrue(Screens.idleUntil(() -> marks.containsKey(dataDay) && marks.get(dataDay).getSchemes().stream()
                .anyMatch(m -> CalendarPopupWindowKt.DOT_SCHEME.equals(m.getScheme())), 5000));

        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, -3);
        // The listener is called directly with a day three days back, as a pick in the popup would
        // call it.
        new CalendarChangeListener(weekly).onCalendarChange(picked);
        assertEquals(picked.getTimeInMillis(), ((Calendar) field(weekly, "curCalendar")).getTimeInMillis());
        // the week's range reaches the screen's subtitle through CC patient/change_subtitle
        TextView subtitle = data.findViewById(R.id.toolbar_subtitle);
        String end = DateUtil.formatDate(picked.getTimeInMillis());
        // Only the end of the week range is checked: it is the picked day, after " - ".
        assertTrue(Screens.idleUntil(() -> subtitle.getText().toString().endsWith(" - " + end), 5000));
    }

    @Test
    public void theBaselineTestOfTheSpoonIsRecordedAndListed() {
        SpoonDataActivity data = spoonData();
        assertTrue(Screens.idleUntil(() -> data.findViewById(R.id.btn_base_line) != null, 5000));
        data.findViewById(R.id.btn_base_line).performClick();
        Intent next = Screens.nextStarted(data, 5000);
        assertEquals(BaseLineActivity.class.getName(), next.getComponent().getClassName());
        // The data screen passes the bound device id under chId.
        assertEquals("TC20-0003", next.getStringExtra("chId"));
        BaseLineActivity test = (BaseLineActivity) Screens.open(next);

        // start, "before medicine", the hold-the-spoon tip's OK: the count-down runs
        test.findViewById(R.id.btn_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_before).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof ResetDialog && tip.isShowing());
        android.view.ViewGroup tipViews = tip.findViewById(R.id.ll_container);
        // The spoon image is the next-to-last child of the tip's container, and the wait requires
        // its drawable to have loaded.
        android.widget.ImageView spoon = (android.widget.ImageView) tipViews.getChildAt(tipViews.getChildCount() - 2);
        assertTrue(Screens.idleUntil(() -> spoon.getDrawable() != null, 5000));
        tip.findViewById(R.id.btn_ok).performClick();
        // The count-down is a dialog fragment added under the tag countDown once the tip is
        // confirmed.
        assertTrue(Screens.idleUntil(() -> test.getSupportFragmentManager().findFragmentByTag("countDown") != null, 5000));
        // a stop at once is refused: the test lasts 90 seconds at least
        Dialog countDown = ((DialogFragment) test.getSupportFragmentManager().findFragmentByTag("countDown")).getDialog();
        TextView count = countDown.findViewById(R.id.tv_count);
        // the count starts at 200S and ticks each real second (Spoon2Test checks each tick on a test clock), so a pause of
        // the test thread, such as a garbage collection, may pass the first value
        assertTrue("count: " + count.getText(), Screens.idleUntil(() -> count.getText().toString().matches("(200|19\\d)S"), 8000));
        countDown.findViewById(R.id.btn_stop_count).performClick();
        // A stop before 90 s shows this toast and leaves the dialog open.
        assertEquals("最少90秒后才能结束，请耐心完成测试", ShadowToast.getTextOfLatestToast());
        assertTrue(countDown.isShowing());

        // the spoon's tremor during a 100 s test, and one before it, saved as the count's end saves it
        long start = System.currentTimeMillis() - 120_000;
        SpoonStore.tremor(backend.store(), "TC20-0003", start + 10_000, 5.0, 2.0);
        SpoonStore.tremor(backend.store(), "TC20-0003", start + 20_000, 6.0, 4.0);
        SpoonStore.tremor(backend.store(), "TC20-0003", start - 60_000, 9.0, 9.0);
        boolean[] saved = {false};
        // The arguments give the end before the start, so the test lasts 100 s. The inside samples
        // average (5 + 6) / 2 = 5.5 and (2 + 4) / 2 = 3, so the 9, 9 sample must be left out to
        // reach the row checked below.
        new BaseLineSavePresenter(() -> saved[0] = true, test).saveBaseLine("TC20-0003", start + 100_000, start, 1);
        assertTrue(Screens.idleUntil(() -> saved[0], 8000));

        // The record list is opened directly, without going through the test screen.
        Activity records = Screens.open(new Intent(test, RecordActivity.class));
        RecyclerView list = records.findViewById(R.id.rv_data);
        // (the empty view is one item too: wait for the row's own text)
        assertTrue(Screens.idleUntil(() -> String.join(" ", Screens.texts(list)).contains("100秒"), 8000));
        String shown = String.join(" ", Screens.texts(list));
        // Both the averages and the duration must appear in the joined row texts.
        assertTrue(shown, shown.contains("5.5Hz / 3mm") && shown.contains("100秒"));
    }

    @Test
    public void theScannedServiceCodeOpensTheReceivePage() {
        // Camera permission is granted first so that the scanner opens instead of asking for it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity scanner = (ScannerActivity) Screens.click(main, main.findViewById(R.id.toolbar_left));
        // The scanned code carries doctorId and serviceId as query parameters, and doctorId
        // reaches the next intent as a string.
        scanner.handleResult(new Result("https://h5.vendor.example/spoon?doctorId=88&serviceId=5", null, null, BarcodeFormat.QR_CODE));
        Intent next = Screens.nextStarted(scanner, 5000);
        assertEquals(ReceiveServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("doctorId"));
        Activity page = Screens.open(next);
        android.webkit.WebView web = page.findViewById(R.id.wv_web);
        // The receive page loads a fixed page on the scanned host, not the scanned address itself.
        assertTrue(Screens.idleUntil(() -> "https://h5.vendor.example/views/scanCode.html".equals(shadowOf(web).getLastLoadedUrl()), 8000));
        assertFalse(page.isFinishing());
    }

    /**
     * getDeclaredField searches only the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}

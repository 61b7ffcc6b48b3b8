/*
 * Tests the sleep-monitor screens under Robolectric: the home tab's card and SmesActivity's
 * last-night figures and chart, the report screens started through b_2 calls on component smes,
 * the seven-day page's calendar, and the sent-report list's refresh when loading fails. start()
 * signs in, seeds one night into the store and builds MainActivityV2, which several tests use only
 * as the context and launcher for later screens. sevenDaysPicking, lastShownDay and dayBefore turn
 * a days-back count into a picked calendar day and into matching year-month-day text, so both
 * sides of each assertion compare alike.
 */
package com.lanvavik.zero.smes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.billy.cc.core.component.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.widget.calendar.CalendarPopupWindow;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.smes.biz.activity.SmesActivity;
import com.lanvavik.zero.smes.biz.activity.daily.DailyReportActivity;
import com.lanvavik.zero.smes.biz.activity.daily.PatientReportActivity;
import com.lanvavik.zero.smes.biz.activity.report.SmesReportActivity;
import com.lanvavik.zero.smes.biz.activity.report.detail.ReportDetailActivity;
import com.lanvavik.zero.smes.biz.activity.report.send.SendReportActivity;
import com.lanvavik.zero.smes.entity.CalendarInfoEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.BackendRule;
import stubs.backend.SpoonStore;
import stubs.backend.Store;

/** The monitor's screens: from the home tab's monitor card, and the doctor-side CC actions of component "smes". */
@RunWith(RobolectricTestRunner.class)
public class SmesScreensTest {
    /**
     * DAY is a long product; HOUR fits an int (3,600,000), and sums with today stay long.
     */
    static final long DAY = 24L * 3600 * 1000, HOUR = 3600 * 1000;

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Set afresh in start() for each test.
     */
    private Store.Account me;
    private MainActivityV2 main;
    private long today;

    @Before
    public void start() {
        me = SignedIn.as(backend.store());
        // Midnight today, so today - DAY + 22 * HOUR is 22:00 the previous evening.
        today = DateUtil.todayStartMillis();
        // last night: in bed 22:00, 10 min to fall asleep, 6 h asleep, 20 min awake
        SpoonStore.night(backend.store(), me.id, today - DAY + 22 * HOUR, 600, 6 * 3600, 1200, 1);
        // Built after the night is seeded so the home tab can load it; the first test rebuilds it
        // after binding a spoon.
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
    }

    @Test
    public void theHomeTabsMonitorCardShowsLastNight() {
        // Binding a spoon adds a card: the rebuilt main screen shows three, with the monitor card
        // at position 2.
        SpoonStore.bindSpoon(backend.store(), me.id, "MS11-0001");
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rv_devices);
        // Waits until the third card is laid out as well as counted, since a click needs its view
        // holder.
        assertTrue(Screens.idleUntil(() -> cards.getAdapter().getItemCount() == 3 && cards.findViewHolderForAdapterPosition(2) != null, 10000));
        cards.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = Screens.nextStarted(main, 5000);
        assertEquals(SmesActivity.class.getName(), next.getComponent().getClassName());

        Activity smes = Screens.open(next);
        TextView sleep = smes.findViewById(R.id.tv_sleep_time);
        // 6 h asleep shows as 6.00 hours.
        assertTrue(Screens.idleUntil(() -> "6.00小时".equals(sleep.getText().toString()), 8000));
        // Efficiency is time asleep over time in bed: 21600 s / (600 + 21600 + 1200) s = 0.923,
        // shown as 92%.
        assertEquals("92%", ((TextView) smes.findViewById(R.id.tv_sleep_effect)).getText().toString());
        // last night's detail rows and its sleep chart: in bed, asleep, the one wake-up, up
        assertEquals("1次", ((TextView) smes.findViewById(R.id.tv_awakening_times)).getText().toString());
        assertEquals(5, ((com.github.mikephil.charting.charts.LineChart) smes.findViewById(R.id.sleep_status_line_chart)).getData().getEntryCount());
        // once the score's animation is over, the score bar ends at the score shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        String score = ((TextView) smes.findViewById(R.id.tv_score)).getText().toString();
        assertEquals(score, String.valueOf(((ProgressBar) smes.findViewById(R.id.cpb_score)).getProgress()));
    }

    @Test
    public void theSleepChartLabelsItsRowsAndPointsWithTheirStages() {
        // Opened directly with a chName extra, without binding a spoon.
        Activity smes = Screens.open(new Intent(main, SmesActivity.class).putExtra("chName", "MS11-0001"));
        LineChart chart = smes.findViewById(R.id.sleep_status_line_chart);
        assertTrue(Screens.idleUntil(() -> chart.getData() != null, 8000));
        // Axis values 0, 1 and 2 format as the three stage names, from deep sleep to awake.
        assertEquals("深睡 浅睡 清醒", chart.getAxisLeft().getFormattedLabel(0) + " " + chart.getAxisLeft().getFormattedLabel(1)
                + " " + chart.getAxisLeft().getFormattedLabel(2));
        // the night's second point: fallen asleep, in light sleep
        chart.getMarker().refreshContent(chart.getData().getDataSetByIndex(0).getEntryForIndex(1), null);
        // The marker is also a View, so its text field is read after refreshContent has filled it
        // for entry 1.
        assertTrue(((TextView) ((View) chart.getMarker()).findViewById(R.id.tv_content)).getText().toString().startsWith("浅睡"));
    }

    @Test
    public void theDailyReportOpensThePatientsReportList() throws Exception {
        // Two reports belong to this patient and one, S-2, to another id; the list must count only
        // the first two.
        SpoonStore.report(backend.store(), "S-1", me.id, 5, 1, today - 14 * DAY, today - 7 * DAY);
        SpoonStore.report(backend.store(), "S-1", me.id, 5, 1, today - 7 * DAY, today);
        SpoonStore.report(backend.store(), "S-2", me.id + 100, 5, 1, today - 7 * DAY, today);
        // Starts the dailyReport action with the patient id narrowed to int, a doctor token and
        // the page URL; the result is a started Activity.
        b_2.c("smes").b("dailyReport").setContext(main).a("patientId", (int) me.id).a("doctorToken", "doctor-token")
                .a("baseUrl", "http://127.0.0.1/h5/smes.html").a().c();
        DailyReportActivity daily = (DailyReportActivity) Screens.open(Screens.nextStarted(main, 5000));
        android.webkit.WebView web = daily.findViewById(R.id.wv_web);
        // The web view loads exactly the given baseUrl.
        assertEquals("http://127.0.0.1/h5/smes.html", shadowOf(web).getLastLoadedUrl());

        // the page's "check the device report" call
        Object bridge = shadowOf(web).getJavascriptInterface("BridgeNative");
        // send is called by reflection, as the page's script would call it, with one message
        // naming the checkDeviceReport handler and empty data.
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, "[{\"handlerName\":\"checkDeviceReport\",\"data\":\"\"}]");
        Intent next = Screens.nextStarted(daily, 5000);
        assertEquals(PatientReportActivity.class.getName(), next.getComponent().getClassName());
        Activity reports = Screens.open(next);
        TextView sum = reports.findViewById(R.id.tv_report_sum);
        // Two reports for this patient, not three.
        assertTrue(Screens.idleUntil(() -> "2份".equals(sum.getText().toString()), 8000));
    }

    @Test
    public void theDoctorSendsAdviceFromTheReportList() {
        long report = SpoonStore.report(backend.store(), "S-1", me.id, 5, 1, today - 7 * DAY, today);
        // The doctorReport action with callType 2 opens the list of reports still to be answered.
        b_2.c("smes").b("doctorReport").setContext(main).a("callType", 2).a("baseUrl", "http://127.0.0.1/h5/").a().c();
        SmesReportActivity list = (SmesReportActivity) Screens.open(Screens.nextStarted(main, 5000));
        RecyclerView rows = list.findViewById(R.id.rv_data);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Waits for the single report and its row view before clicking the row's send button.
        assertTrue(Screens.idleUntil(() -> adapter.getData().size() == 1 && rows.findViewHolderForAdapterPosition(0) != null, 8000));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_send).performClick();
        // A short idle lets the dialog fragment attach before it is looked up by its tag.
        Screens.idleUntil(() -> true, 50);
        Fragment dialog = list.getSupportFragmentManager().findFragmentByTag("fast dialog");
        View form = dialog.getView();
        ((EditText) form.findViewById(R.id.et_advice)).setText("太短");
        // The short advice is refused: after 300 ms of idling, the report still has no suggestion.
        form.findViewById(R.id.btn_positive).performClick();
        Screens.idleUntil(() -> false, 300);
        assertEquals(null, SpoonStore.suggestOf(backend.store(), report));

        ((EditText) form.findViewById(R.id.et_advice)).setText("睡前两小时不再饮水，按时服药");
        // The longer advice is stored on the report, after which the report leaves the to-answer
        // list.
        form.findViewById(R.id.btn_positive).performClick();
        assertTrue(Screens.idleUntil(() -> "睡前两小时不再饮水，按时服药".equals(SpoonStore.suggestOf(backend.store(), report)), 8000));
        // sent reports leave the list of reports to answer
        assertTrue(Screens.idleUntil(() -> adapter.getData().isEmpty(), 8000));
        // and show among the sent ones
        list.findViewById(R.id.toolbar_right).performClick();
        Activity sent = Screens.open(Screens.nextStarted(list, 5000));
        // The sent list's first load is posted 200 ms after opening, so this idle lets it start.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        TextView sum = sent.findViewById(R.id.tv_report_sum);
        // The answered report is the only sent one.
        assertTrue(Screens.idleUntil(() -> "1份".equals(sum.getText().toString()), 8000));
    }

    @Test
    public void theReportDetailShowsThePatientAndSendsTheAdvice() {
        long report = SpoonStore.report(backend.store(), "S-1", me.id, 5, 1, today - 7 * DAY, today);
        // The detail action receives the report id narrowed to int, and the report's start and
        // push times.
        b_2.c("smes").b("smesReportDetail").setContext(main).a("sendType", 2).a("callType", 2).a("reportId", (int) report)
                .a("startAt", today - 7 * DAY).a("pushAt", today).a().c();
        ReportDetailActivity detail = (ReportDetailActivity) Screens.open(Screens.nextStarted(main, 5000));
        TextView name = detail.findViewById(R.id.tv_name);
        // The patient's name arrives from the backend asynchronously.
        assertTrue(Screens.idleUntil(() -> "张三".equals(name.getText().toString()), 8000));
        // The period reads as the start date and the end date, both formatted by
        // DateUtil.formatDate, joined by a connecting word.
        assertEquals(DateUtil.formatDate(today - 7 * DAY) + " 至 " + DateUtil.formatDate(today),
                ((TextView) detail.findViewById(R.id.tv_report_time)).getText().toString());

        ((EditText) detail.findViewById(R.id.et_advice)).setText("保持规律作息，午睡不超过半小时");
        detail.findViewById(R.id.btn_send).performClick();
        // Sending stores the advice on the report and then closes the detail screen.
        assertTrue(Screens.idleUntil(() -> "保持规律作息，午睡不超过半小时".equals(SpoonStore.suggestOf(backend.store(), report)), 8000));
        assertTrue(detail.isFinishing());
    }

    /** The 7-day page, a day picked in its calendar popup daysBack days ago; gives the page's view. */
    private View sevenDaysPicking(int daysBack) {
        Activity smes = Screens.open(new Intent(main, SmesActivity.class).putExtra("chName", "M"));
        android.support.v4.view.ViewPager pager = smes.findViewById(R.id.viewPager);
        // Selects page 1, the seven-day page, before reading its fragment's view.
        pager.setCurrentItem(1);
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The month label opens the calendar popup; the day built below is then handed to that
        // popup as the pick.
        page.findViewById(R.id.tv_mouth).performClick();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, -daysBack);
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        // Calendar.MONTH counts from 0 while the picked day's month counts from 1, hence the +1.
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        ((CalendarPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).setCircleScheme(day, false, 7);
        return page;
    }

    private static String lastShownDay(View page) {
        // The page's row of days; its last entry is the end of the seven days shown.
        java.util.List<?> days = ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rcv_calendar)).getAdapter()).getData();
        CalendarInfoEntity last = (CalendarInfoEntity) days.get(days.size() - 1);
        // Builds year-month-day without zero padding, plus " checked" when the entry is marked, in
        // the same format as dayBefore.
        return last.getYear() + "-" + last.getMonth() + "-" + last.getDay() + (last.getCheck() ? " checked" : "");
    }

    /**
     * The same text as lastShownDay for the day daysBack days before now, with month +1 for the
     * same reason.
     */
    private static String dayBefore(int daysBack) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, -daysBack);
        return c.get(java.util.Calendar.YEAR) + "-" + (c.get(java.util.Calendar.MONTH) + 1) + "-" + c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    @Test
    public void theSevenDayPageEndsOnTheDayPickedInItsCalendar() {
        View page = sevenDaysPicking(10);
        // Picking ten days back makes that day the last of the seven shown and marks it checked.
        assertEquals(dayBefore(10) + " checked", lastShownDay(page));
    }

    @Test
    public void theSevenDayPagesNextWeekStopsAtYesterday() {
        View page = sevenDaysPicking(3);
        // From three days back, the next week would pass today, so it stops at yesterday and the
        // next button hides.
        page.findViewById(R.id.next_view).performClick();
        assertEquals(dayBefore(1) + " checked", lastShownDay(page));
        assertEquals(View.GONE, page.findViewById(R.id.next_view).getVisibility());
    }

    @Test
    public void theSentReportsStopRefreshingWhenTheirLoadFails() {
        // With the backend stopped, every request fails.
        backend.backend().stop();
        Activity sent = Screens.open(new Intent(main, SendReportActivity.class).putExtra("callType", 2));
        SwipeRefreshLayout refresh = sent.findViewById(R.id.refresh);
        // the first load starts 200 ms after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The spinner runs once the first load starts; the test then waits up to 8000 ms for the
        // failure to stop it.
        assertTrue(refresh.isRefreshing());
        assertTrue(Screens.idleUntil(() -> !refresh.isRefreshing(), 8000));
    }
}

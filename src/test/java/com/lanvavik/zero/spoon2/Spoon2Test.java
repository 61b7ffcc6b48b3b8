/*
 * Exercises the spoon2 component against the test backend. Before each test, signIn gives an
 * account with id 21 and its token to the backend store and to the app's preferences, and sets up
 * a plain host activity. Actions are called by name through b_2 chains (data_fragment,
 * orderReports, orderReportDetail), and presenters and activities are also driven directly. The
 * assertions read the backend's rows through SpoonStore or the views of the started screens, with
 * Screens.idleUntil polling for each asynchronous result. The BackendRule runs before signIn, so
 * backend.store() already exists there.
 */
package com.lanvavik.zero.spoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.b_2;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.spoon2.biz.data.presenter.SpoonDataPresenter;
import com.lanvavik.zero.spoon2.biz.receive.ReceiveServiceActivity;
import com.lanvavik.zero.spoon2.biz.report.SpoonReportsActivity;
import com.lanvavik.zero.spoon2.biz.reportV2.ReportV2Presenter;
import com.lanvavik.zero.spoon2.biz.reportV2.ReportView;
import com.lanvavik.zero.spoon2.entity.EfficacySynopsisEntity;

import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendRule;
import stubs.backend.SpoonStore;
import stubs.backend.Store;

/** The spoon2 CC actions: data fragments and change_date, the baseline test, receiving a service, order reports and advice. */
@RunWith(RobolectricTestRunner.class)
public class Spoon2Test {
    /**
     * One day in milliseconds, 86,400,000. The 24L makes the product long, so offsets such as 30 *
     * DAY (2,592,000,000, past Integer.MAX_VALUE) do not overflow.
     */
    static final long DAY = 24L * 3600 * 1000;

    @Rule
    public final BackendRule backend = new BackendRule();

    private Store.Account me;
    private Activity host;

    @Before
    public void signIn() {
        me = new Store.Account();
        // The id must agree with the user_id "21" and with the patient id given to SpoonStore in
        // the tests below.
        me.id = 21;
        me.phone = "13800000021";
        me.token = "token-21";
        backend.store().accounts.put(me.id, me);
        PrefsUtil.put(RuntimeEnvironment.getApplication(), "key_user_system_token", me.token);
        // the HTTP clients outlive a test (static services) and read the token from the context they were built with
        try {
            java.lang.reflect.Field f = com.lanvavik.zero.common.net.RetrofitManager.class.getDeclaredField("httpClient");
            f.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) f.get(com.lanvavik.zero.common.net.RetrofitManager.getInstance());
            java.lang.reflect.Field c = com.lanvavik.zero.common.http.interceptor.TokenValidInterceptor.class.getDeclaredField("context");
            c.setAccessible(true);
            // A client not yet built gives an empty loop. Each TokenValidInterceptor that already
            // holds a context gets the token written to that context's preferences too, since that
            // context need not be this test's application.
            for (Object i : client == null ? java.util.Collections.emptyList() : client.interceptors()) {
                if (i instanceof com.lanvavik.zero.common.http.interceptor.TokenValidInterceptor && c.get(i) != null) {
                    PrefsUtil.put((android.content.Context) c.get(i), "key_user_system_token", me.token);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A renamed field or class fails every test here at once, instead of letting requests
            // go out with an earlier test's token.
            throw new AssertionError(e);
        }
        // The host is the context for the component calls and the activity whose started intents
        // the tests inspect.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void receiveServiceWithoutABoundSpoonCloses() {
        // The intent carries only baseUrl, and no spoon is bound to account 21 in this test, so
        // the page is expected to finish by itself within the 8000 wait.
        Intent i = new Intent(host, ReceiveServiceActivity.class).putExtra("baseUrl", "http://127.0.0.1/h5/");
        Activity page = Screens.open(i);
        assertTrue(Screens.idleUntil(page::isFinishing, 8000));
    }

    @Test
    public void baselineCountDownTicksAndStopsOnTheButtonOnlyAfter90Seconds() {
        android.support.v7.app.AppCompatActivity screen = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        com.lanvavik.zero.spoon2.biz.baseline.CountDownDialog countDown = com.lanvavik.zero.spoon2.biz.baseline.CountDownDialog.Companion.newInstance(1);
        boolean[] finished = {false};
        // The lambda returns Unit because the listener is a Kotlin function type called from Java.
        // The one-element array lets the lambda set the flag.
        countDown.setOnFinishListener((s, d) -> {
            finished[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // the count's seconds pass on a test clock
        rx.schedulers.TestScheduler clock = new rx.schedulers.TestScheduler();
        // Both schedulers go to one TestScheduler, so the countdown runs on it whichever of them
        // it uses. RxJavaHooks.reset in finally gives later tests the real schedulers back.
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> clock);
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> clock);
        try {
            countDown.show(screen.getSupportFragmentManager(), "countDown");
            // Running the main looper lets the fragment transaction finish, so the dialog and its
            // views exist before they are looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            TextView count = countDown.getDialog().findViewById(app.res2.R.id.tv_count);
            View stop = countDown.getDialog().findViewById(app.res2.R.id.btn_stop_count);
            // 200 s left at the first tick, counting down
            clock.triggerActions();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("200S", count.getText().toString());
            clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("199S", count.getText().toString());
            // before 90 s the stop is refused and the count goes on
            stop.performClick();
            assertEquals("最少90秒后才能结束，请耐心完成测试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(!finished[0] && countDown.getDialog().isShowing());
            // Ninety more seconds, with the looper idled after each so the text updates: 199 - 90
            // = 109 on the display and 91 seconds elapsed in all. The 90-second minimum is then
            // passed, so the second click ends the count.
            for (int i = 0; i < 90; i++) {
                clock.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals("109S", count.getText().toString());
            stop.performClick();
            assertTrue(finished[0]);
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
    }

    @Test
    public void dataFragmentsMarkTheDaysWithData() {
        // user_id is the account's id as text. The returned map must carry both fragment entries
        // even before any spoon is bound.
        Map<String, Object> out = b_2.c("spoon2").b("data_fragment").a("token", me.token).a("user_id", "21")
                .a("base_h5_url", "http://127.0.0.1/h5/").a().c().c();
        assertNotNull(out.get("key:fragment_weekly"));
        assertNotNull(out.get("key:fragment_monthly"));

        SpoonStore.bindSpoon(backend.store(), me.id, "TC20-0003");
        long now = System.currentTimeMillis();
        // One tremor reading two days back, with values 5 and 2, on the spoon just bound to
        // account 21.
        SpoonStore.tremor(backend.store(), "TC20-0003", now - 2 * DAY, 5, 2);
        // An array of one Map lets the callback lambda store its result. Java forbids creating a
        // generic array directly, hence the raw one.
        Map<String, ?>[] dots = new Map[1];
        // The range is the ten days ending now, so the reading two days back falls inside it, and
        // the map handed to the callback is expected to hold exactly one entry.
        new SpoonDataPresenter(m -> dots[0] = m, host).loadCalendars("21", now - 10 * DAY, now);
        assertTrue(Screens.idleUntil(() -> dots[0] != null, 8000));
        assertEquals(1, dots[0].size());
    }

    @Test
    public void orderReportsListTheOrdersReportsAndAdviceIsReadBack() {
        long now = System.currentTimeMillis();
        // Two reports on O-1 (14 to 7 days back, and the last 7 days) and one on O-2. first holds
        // the id of the O-1 report that ends now.
        SpoonStore.report(backend.store(), "O-1", me.id, 6, 1, now - 14 * DAY, now - 7 * DAY);
        long first = SpoonStore.report(backend.store(), "O-1", me.id, 6, 1, now - 7 * DAY, now);
        SpoonStore.report(backend.store(), "O-2", me.id, 6, 1, now - 7 * DAY, now);
        // The call asks for O-1 over the last 14 days, which covers both O-1 reports, while the
        // O-2 report must stay out of the list, hence a count of 2.
        b_2.c("spoon2").b("orderReports").setContext(host).a("orderNum", "O-1").a("reportCategory", 6)
                .a("startAt", now - 14 * DAY).a("endAt", now).a("sendType", 0).a("callType", 1)
                .a("token", me.token).a("baseUrl", "http://127.0.0.1/h5/").a().c();
        // Robolectric only records the intent started from host, so Screens.open is what actually
        // starts SpoonReportsActivity.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SpoonReportsActivity.class.getName(), next.getComponent().getClassName());
        Activity reports = Screens.open(next);
        RecyclerView list = reports.findViewById(app.res2.R.id.rv_reports);
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 2, 8000));

        String[] suggest = {null};
        // Only showReportInfo matters here: it records the suggestion in the report info that the
        // presenter delivers.
        ReportV2Presenter presenter = new ReportV2Presenter(new ReportView() {
            public void showReportInfo(EfficacySynopsisEntity data) { suggest[0] = data.getSummary().getSuggest(); }
            public void showReportMed(java.util.List<? extends com.lanvavik.zero.common.entity.PrescriptionEntity> data) { }
            public void showAdviceData(java.util.List<? extends com.lanvavik.zero.common.entity.AdviceModel> content) { }
        }, host);
        // The advice must be on the backend row (checked through suggestOf) before saveAdvice
        // reads it back, so the read cannot overtake the write.
        presenter.submitAdvice("少食多餐，饭后散步半小时", (int) first);
        assertTrue(Screens.idleUntil(() -> SpoonStore.suggestOf(backend.store(), first) != null, 8000));
        presenter.saveAdvice((int) first, "O-1");
        assertTrue(Screens.idleUntil(() -> "少食多餐，饭后散步半小时".equals(suggest[0]), 8000));
    }

    @Test
    public void orderReportDetailShowsThePatientAndSendsAdviceUnlessExpired() {
        long now = System.currentTimeMillis();
        // fresh ends now. old covers 30 to 23 days back, so its end lies 23 days ago, well past
        // the 7 days allowed below.
        long fresh = SpoonStore.report(backend.store(), "O-1", me.id, 6, 1, now - 7 * DAY, now);
        long old = SpoonStore.report(backend.store(), "O-1", me.id, 6, 1, now - 30 * DAY, now - 23 * DAY);
        Activity page = detail(fresh);
        TextView name = page.findViewById(app.res2.R.id.tv_name);
        // The name is the one SpoonStore.report gives every report, so its appearance shows that
        // the detail screen loaded the patient from the backend.
        assertTrue(Screens.idleUntil(() -> "张三".equals(name.getText().toString()), 8000));
        ((TextView) page.findViewById(app.res2.R.id.et_advice)).setText("晚餐清淡，少吃多餐");
        page.findViewById(app.res2.R.id.btn_send).performClick();
        // The typed advice has to reach the fresh report's row on the backend after the send
        // click.
        assertTrue(Screens.idleUntil(() -> "晚餐清淡，少吃多餐".equals(SpoonStore.suggestOf(backend.store(), fresh)), 8000));

        // a report answered more than 7 days after its end can't be sent
        View send = detail(old).findViewById(app.res2.R.id.btn_send);
        assertTrue(Screens.idleUntil(() -> !send.isEnabled(), 8000));
    }

    /**
     * Calls orderReportDetail for one O-1 report from host and opens the activity it starts,
     * waiting up to 5000 for it. Each call opens a new screen, so the test can call it twice.
     */
    private Activity detail(long reportId) {
        b_2.c("spoon2").b("orderReportDetail").setContext(host).a("orderNum", "O-1").a("reportId", (int) reportId)
                .a("sendType", 2).a("reportCategory", 6).a("callType", 2).a("belongTo", 1)
                .a("token", me.token).a("baseUrl", "http://127.0.0.1/h5/").a().c();
        return Screens.open(Screens.nextStarted(host, 5000));
    }
}

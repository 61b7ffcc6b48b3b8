/*
 * Calls the sleep-monitor presenters directly with anonymous views, against a stub backend seeded
 * with twenty nights for account 31 and one night for account 32, then checks the statistics
 * derived from them. Each presenter answers asynchronously, so each callback writes into a
 * one-element array that Screens.idleUntil polls; stat wraps this pattern for
 * SmesStatPresenterImpl. A bare Activity is built to act as the presenters' host.
 */
package com.lanvavik.zero.smes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.haibin.calendarview.Calendar;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.smes.entity.SmesDayEntity;
import com.lanvavik.zero.smes.entity.SmesStatEntity;

import java.util.Map;

import app.smes.presenter.SmesCalendarPresenterImpl;
import app.smes.presenter.SmesCalendarView;
import app.smes.presenter.SmesStatPresenterImpl;
import app.smes.presenter.SmesStatView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendRule;
import stubs.backend.SpoonStore;

/** SMES statistics: the last night, 7 and 28 days as the monitor's presenters load them, computed from the nights the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class SmesStatsTest {
    static final long DAY = 24L * 3600 * 1000, HOUR = 3600 * 1000;

    @Rule
    public final BackendRule backend = new BackendRule();

    private Activity host;
    private long today;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Midnight of the current day in the default time zone; every seeded night and every range
        // is an offset from it.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        today = c.getTimeInMillis();
        // 20 nights: the night before day -k starts at 22:00 and sleeps 6 h (+ k minutes); 10 min to fall asleep, 20 min awake.
        for (int k = 0; k < 20; k++) {
            // Night k starts at 22:00 on day -(k+1) and ends at 04:30 plus k minutes on day -k.
            // Wake counts cycle 0, 1, 2 by k % 3.
            SpoonStore.night(backend.store(), 31, today - (k + 1) * DAY + 22 * HOUR, 600, 6 * 3600 + k * 60, 1200, k % 3);
        }
        // A one-hour night for another account, which must not enter account 31's figures.
        SpoonStore.night(backend.store(), 32, today - DAY + 22 * HOUR, 600, 3600, 0, 0);
    }

    @Test
    public void lastNightIsTheRecordOfThatNight() {
        // One-element arrays let the anonymous view store results that the polling lambda can
        // read.
        SmesDayEntity[] day = {null};
        boolean[] answered = {false};
        new SmesCalendarPresenterImpl(new SmesCalendarView() {
            public void showDay(SmesDayEntity d) { day[0] = d; answered[0] = true; }
            public void setCalendarDotScheme(Map<String, ? extends Calendar> map) { }
        }, host).loadDay("31", today - DAY + 20 * HOUR, today + 6 * HOUR);
        assertTrue(Screens.idleUntil(() -> answered[0], 8000));
        assertNotNull(day[0].getSleepSegment());
        // 6 h is 21600 s; night k = 0 adds no extra minutes.
        assertEquals(6 * 3600, day[0].getTotalSleepDuration(), 0.01);
        // 21600 s asleep of 23400 s in bed
        assertEquals(92.3, day[0].getSleepEfficiency(), 0.01);
    }

    @Test
    public void sevenAndTwentyEightDaysCountOnlyTheirNights() {
        SmesStatEntity week = stat(today - 6 * DAY, today + DAY);
        assertEquals(7, week.getDayCount());
        // nights k = 0..6 (got up at 04:30 + k min): 6 h + k min each
        assertEquals(6 * 3600 + 180, week.getAverageSleepDuration(), 0.01);
        // k % 3 for k = 0 to 6 sums to 6.
        assertEquals(0 + 1 + 2 + 0 + 1 + 2 + 0, week.getTotalWakeCount());
        // the week before (k = 7..13) slept longer, so the change is down
        assertEquals(-1, week.getSleepDurationExpression());

        SmesStatEntity month = stat(today - 27 * DAY, today + DAY);
        // From day -27, every night k = 0 to 19 falls inside, giving 20 days and 20 trend points.
        // Account 32's night is left out because stat asks for "31".
        assertEquals(20, month.getDayCount());
        assertEquals(20, month.getSmesDataTrend().size());
        // The oldest night ends on day -19, so a window from day -60 to day -40 finds no night.
        assertEquals(0, stat(today - 60 * DAY, today - 40 * DAY).getDayCount());
    }

    @Test
    public void theDoctorsReportListFiltersByPatientAndDate() {
        SpoonStore.report(backend.store(), "S-1", 31, 5, 1, today - 14 * DAY, today - 7 * DAY);
        long lastWeek = SpoonStore.report(backend.store(), "S-1", 31, 5, 1, today - 7 * DAY, today);
        SpoonStore.report(backend.store(), "S-2", 32, 5, 1, today - 7 * DAY, today);
        java.util.List<com.lanvavik.zero.smes.entity.ReportEntity>[] shown = new java.util.List[1];
        com.lanvavik.zero.smes.biz.activity.daily.PatientReportPresenterImpl presenter =
                new com.lanvavik.zero.smes.biz.activity.daily.PatientReportPresenterImpl(data -> shown[0] = data, host);
        // The window from day -8 to day +1 keeps only the report that starts on day -7. The one
        // starting on day -14 begins before the window, and S-2 belongs to account 32.
        presenter.loadReports(today - 8 * DAY, today + DAY, 31);
        assertTrue(Screens.idleUntil(() -> shown[0] != null, 8000));
        assertEquals(1, shown[0].size());
        assertEquals(lastWeek, shown[0].get(0).getId());

        shown[0] = null;
        // Null dates drop the date filter, which leaves both of account 31's reports.
        presenter.loadReports(null, null, 31);
        assertTrue(Screens.idleUntil(() -> shown[0] != null, 8000));
        assertEquals(2, shown[0].size());
    }

    private SmesStatEntity stat(long from, long to) {
        SmesStatEntity[] out = {null};
        new SmesStatPresenterImpl(new SmesStatView() {
            public void showSmesStatData(SmesStatEntity d) { out[0] = d; }
            public void setCalendarDotScheme(Map<String, ? extends Calendar> map) { }
        }, host).loadStat("31", from, to);
        // Fails after 8 s without an answer instead of returning null.
        assertTrue(Screens.idleUntil(() -> out[0] != null, 8000));
        return out[0];
    }
}

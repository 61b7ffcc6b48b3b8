/*
 * Registers a first-generation spoon for the signed-in account, seeds tremor records and opens the
 * spoon's data screen from the first home card. The test then works the daily page through its
 * steps: the day's records, adding a check-in, refusing a duplicate time, and moving and deleting
 * the check-in. Each step is checked on the page's list and, for the duplicate and the delete, in
 * the backend's DrugRec table. rows(page) reads the list's item count and returns -1 before an
 * adapter is set. DeviceSteps.close runs after every test.
 */
package com.lanvavik.zero.patient.biz.spoondata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.device.DeviceSteps;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.DeviceEndpoints;
import stubs.backend.Store;

/**
 * The spoon data screen of a first-generation spoon, opened from the home tab's card: the day's tremor records the backend
 * holds, a drug check-in added and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SpoonDataActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void close() {
        DeviceSteps.close();
    }

    @Test
    public void firstGenerationDayShowsItsTremorsAndCheckInsAddAndDelete() {
        // the user's activated spoon and two of today's measurements
        Store.Account a = SignedIn.as(backend.store());
        // The record returned by addSpoon is changed in place: its userId and a bindStatus of 1
        // are set after it is created and before the main screen loads the devices.
        DeviceEndpoints.DeviceRec spoon = DeviceEndpoints.addSpoon(backend.store(), "SP000111", "CPU-111");
        spoon.userId = a.id;
        spoon.bindStatus = 1;
        long today = DateUtil.todayStartMillis();
        DeviceEndpoints.addTremor(backend.store(), "SP000111", today + 8 * 3600_000L, 4.5, 120);
        DeviceEndpoints.addTremor(backend.store(), "SP000111", today + 12 * 3600_000L, 5.0, 90);
        // Two hours before the start of today is 22:00 yesterday, so only the 08:00 and 12:00
        // records belong to today.
        DeviceEndpoints.addTremor(backend.store(), "SP000111", today - 2 * 3600_000L, 6.0, 60); // yesterday

        // the home tab's card of the bound spoon opens its data
        MainActivityV2 main = DeviceSteps.main();
        RecyclerView cards = main.findViewById(R.id.rv_devices);
        DeviceSteps.click(cards, 0);
        SpoonDataActivity activity = DeviceSteps.next(main, SpoonDataActivity.class);
        // The first-generation page is looked up by the activity's fragment container id, unlike
        // the V2 page, which is found by type.
        SpoonDataV1DailyFragment page = (SpoonDataV1DailyFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_spoon_data_fragment_container);
        RecyclerView list = page.getView().findViewById(R.id.rc_data);

        assertTrue("today's two tremor records", Screens.idleUntil(() -> rows(page) == 2, 8000));
        // The toolbar subtitle must show today's date exactly as DateUtil.getTodayDate formats it.
        assertEquals(DateUtil.getTodayDate(), activity.toolbarSubtitle.getText().toString());

        // a drug check-in at 10:00 through the toolbar's check-in dialog
        activity.findViewById(R.id.toolbar_right).performClick();
        DeviceSteps.checkIn(0, 10, 0);
        // the day list shows it among the day's columns on screen, between the two measurements
        assertTrue("the check-in joins the day", Screens.idleUntil(() -> Screens.texts(list).contains("10:00"), 8000));
        // The check-in adds one row to the two measurements, making three.
        assertEquals(3, rows(page));

        // the same time again is refused by the page
        Screens.click(activity, R.id.toolbar_right);
        // The same 10:00 is entered again; the toast below and a DrugRec table still holding one
        // record show that no second check-in was stored.
        DeviceSteps.checkIn(0, 10, 0);
        Screens.toast("该时间已有服药打卡，请选择其他时间");
        assertEquals(1, backend.store().table(DeviceEndpoints.DrugRec.class).size());

        // moved to 11:30 through its icon's edit dialog
        DeviceSteps.drugDialog(list, "10:00", R.id.tv_time);
        DeviceSteps.checkIn(0, 11, 30);
        assertTrue("the check-in moved", Screens.idleUntil(() -> Screens.texts(list).contains("11:30"), 8000));
        // The move changes only the time, so the count stays at three.
        assertEquals(3, rows(page));

        // deleted through the edit dialog
        DeviceSteps.drugDialog(list, "11:30", R.id.tv_delete);
        assertTrue("the check-in is gone", Screens.idleUntil(() -> rows(page) == 2, 8000));
        // An empty DrugRec table shows that the delete reached the backend, not just the list.
        assertTrue(backend.store().table(DeviceEndpoints.DrugRec.class).isEmpty());
    }

    /**
     * Static and given the page, because the page here is a local variable of the test rather than
     * a field.
     */
    private static int rows(SpoonDataV1DailyFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rc_data);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}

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
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.DeviceEndpoints;
import stubs.backend.SpoonStore;

/**
 * The daily data of a TC20 spoon (job 47), opened from its card on the home tab: the day's tremor records the backend holds and the
 * drug check-ins, which the page adds and moves through its presenter.
 */
@RunWith(RobolectricTestRunner.class)
public class SpoonDailyDataTest {
    private static final String CH_ID = "0123456789AB";

    @Rule
    public final BackendRule backend = new BackendRule();

    private SpoonDataV2DailyFragment page;

    @Before
    public void setUp() {
        long today = DateUtil.todayStartMillis();
        DeviceEndpoints.addTremor(backend.store(), CH_ID, today + 8 * 3600_000L, 4.5, 120);
        DeviceEndpoints.addTremor(backend.store(), CH_ID, today + 12 * 3600_000L, 5.0, 90);
        DeviceEndpoints.addTremor(backend.store(), CH_ID, today - 12 * 3600_000L, 6.0, 60); // yesterday
        DeviceEndpoints.addTremor(backend.store(), "OTHER0000000", today + 9 * 3600_000L, 3.0, 30);

        // the user's bound spoon: the home tab's card opens its data
        SpoonStore.bindSpoon(backend.store(), SignedIn.as(backend.store()).id, CH_ID);
        MainActivityV2 main = DeviceSteps.main();
        DeviceSteps.click(main.findViewById(R.id.rv_devices), 1);
        SpoonDataActivity activity = DeviceSteps.next(main, SpoonDataActivity.class);
        // the daily page is the first of the screen's pager
        assertTrue(Screens.idleUntil(() -> (page = (SpoonDataV2DailyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpoonDataV2DailyFragment).findFirst().orElse(null)) != null && page.getView() != null, 5000));
    }

    @After
    public void close() {
        DeviceSteps.close();
    }

    @Test
    public void dayShowsItsTremorsAndCheckInsAddAndMove() {
        assertTrue("today's two tremor records", Screens.idleUntil(() -> rows() == 2, 8000));

        // a drug check-in at 10:00: the toolbar's button (clear of the back arrow) and its time picker
        long at10 = DateUtil.timeOfDayMillis(10, 0, 0);
        checkInAt10(page.getActivity());
        assertTrue("the check-in joins the day", Screens.idleUntil(() -> rows() == 3, 8000));
        assertEquals(at10, (long) page.getTremors().drugList.get(0).producedAt);
        // the day's three columns show side by side, the bars in colour
        RecyclerView list = page.getView().findViewById(R.id.rc_data);
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 3, 3000));
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_data_1).getBackground() != null);
        checkInAt10(page.getActivity());
        Screens.toast("该时间已有服药打卡，请选择其他时间");

        // moving it to 11:30 (the edit dialog's new time)
        long drugId = page.getTremors().drugList.get(0).id;
        long at1130 = DateUtil.timeOfDayMillis(11, 30, 0);
        presenter().updateDrugStatus(at1130, drugId);
        assertTrue("the check-in moved", Screens.idleUntil(() -> page.getTremors() != null
                && page.getTremors().drugList.size() == 1 && page.getTremors().drugList.get(0).producedAt == at1130, 8000));
        assertEquals(3, rows());
    }

    /** A drug check-in at 10:00 as a user makes it: the toolbar's button and the picker's wheels. */
    static void checkInAt10(android.app.Activity screen) {
        android.view.View checkIn = screen.findViewById(R.id.toolbar_right);
        assertTrue(checkIn.isShown() && checkIn.getLeft() >= screen.findViewById(R.id.toolbar_left).getRight());
        Screens.click(screen, R.id.toolbar_right);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(R.id.ll_container)).getChildAt(1);
        int[] amHourMinute = {0, 10, 0};
        for (int i = 0; i < 3; i++) {
            ((com.lanvavik.zero.common.widget.wheel.WheelView) wheels.getChildAt(i)).setCurrentItem(amHourMinute[i]);
        }
        picker.findViewById(R.id.btn_next).performClick();
    }

    /** The page's presenter, as the edit dialog reaches it. */
    private SpoonDataPresenter presenter() {
        try {
            java.lang.reflect.Field f = com.lanvavik.zero.common.base.BaseMvpFragment.class.getDeclaredField("mPresenter");
            f.setAccessible(true);
            return (SpoonDataPresenter) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int rows() {
        RecyclerView list = page.getView().findViewById(R.id.rc_data);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}

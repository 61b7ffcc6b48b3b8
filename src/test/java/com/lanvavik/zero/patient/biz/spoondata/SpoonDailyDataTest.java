package com.lanvavik.zero.patient.biz.spoondata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvavik.zero.common.entity.spoon.Drug;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.device.DeviceSteps;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.biz.spoondata.adapter.internal.DrugTimeItem;
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenterImpl;
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendRule;
import stubs.backend.DeviceEndpoints;
import stubs.backend.MainEndpoints;
import stubs.backend.SpoonStore;

/**
 * The daily data of a TC20 spoon, opened from its card on the home tab: the day's tremor records the backend holds and the
 * drug check-ins, which the page adds, moves and deletes through its dialogs.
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
    public void dayShowsItsTremorsAndCheckInsAddMoveAndDelete() {
        assertTrue("today's two tremor records", Screens.idleUntil(() -> rows() == 2, 8000));
        RecyclerView list = page.getView().findViewById(R.id.rc_data);

        // a drug check-in at 10:00: the toolbar's button (clear of the back arrow) and its check-in dialog
        android.view.View checkIn = page.getActivity().findViewById(R.id.toolbar_right);
        assertTrue(checkIn.isShown() && checkIn.getLeft() >= page.getActivity().findViewById(R.id.toolbar_left).getRight());
        checkIn.performClick();
        DeviceSteps.checkIn(0, 10, 0);
        assertTrue("the check-in joins the day", Screens.idleUntil(() -> rows() == 3, 8000));
        assertEquals(DateUtil.timeOfDayMillis(10, 0, 0), (long) page.getTremors().drugList.get(0).producedAt);
        // the day's three columns show side by side, the bars in colour
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 3, 3000));
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_data_1).getBackground() != null);

        // moved to 11:30 through its icon's edit dialog
        DeviceSteps.drugDialog(list, "10:00", R.id.tv_time);
        DeviceSteps.checkIn(0, 11, 30);
        assertTrue("the check-in moved", Screens.idleUntil(() -> Screens.texts(list).contains("11:30"), 8000));
        assertEquals(3, rows());

        // deleted through the edit dialog
        DeviceSteps.drugDialog(list, "11:30", R.id.tv_delete);
        assertTrue("the check-in is gone", Screens.idleUntil(() -> rows() == 2, 8000));
        assertTrue(backend.store().table(MainEndpoints.DrugRecord.class).isEmpty());
    }

    @Test
    public void aTimelineDrugShowsTheTimeItWasCheckedInAt() {
        Drug drug = new Drug(); // a TC20 check-in as the backend sends it: its time in producedAt alone
        drug.producedAt = DateUtil.timeOfDayMillis(10, 0, 0);
        View row = View.inflate(page.getActivity(), R.layout.item_spoon_timeline_drug_time, null);
        new DrugTimeItem(new SpoonDataPresenterImpl(page), ((SpoonTitleView) page.getActivity()).getSpoonContext())
                .bind(new RecyclerView.ViewHolder(row) { }, drug);
        assertEquals("10:00", ((TextView) row.findViewById(R.id.tv_time_1)).getText().toString());
    }

    private int rows() {
        RecyclerView list = page.getView().findViewById(R.id.rc_data);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}

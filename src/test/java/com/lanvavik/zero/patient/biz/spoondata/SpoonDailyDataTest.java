package com.lanvavik.zero.patient.biz.spoondata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext;
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContextImpl;
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter;
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonTitleView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendRule;
import stubs.backend.DeviceEndpoints;
import stubs.backend.Store;

/**
 * The daily data of a TC20 spoon (job 47): the day's tremor records the backend holds and the
 * drug check-ins, which the page adds and moves through its presenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpoonDailyDataTest {
    private static final String CH_ID = "0123456789AB";

    @Rule
    public final BackendRule backend = new BackendRule();

    /** Stands where SpoonDataActivity hosts the daily page: it gives the page its spoon context. */
    public static class Host extends FragmentActivity implements SpoonTitleView {
        private SpoonContext context;
        String subtitle;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setTheme(R.style.AppTheme);
            context = new SpoonContextImpl(this, this, Device.SECOND_GENERATION_SPOON);
            FrameLayout root = new FrameLayout(this);
            root.setId(R.id.activity_spoon_data_fragment_container);
            setContentView(root);
        }

        @Override
        public SpoonContext getSpoonContext() {
            return context;
        }

        @Override
        public void changeSubTitle(String subTitle) {
            subtitle = subTitle;
        }
    }

    private SpoonDataV2DailyFragment page;

    @Before
    public void setUp() {
        Store.Account a = new Store.Account();
        a.id = 9;
        a.phone = "13800000009";
        a.token = "token-9";
        backend.store().accounts.put(a.id, a);
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtil.put(app, "key_user_system_token", a.token);
        SslConfig.init(app, false);

        long today = DateUtil.todayStartMillis();
        DeviceEndpoints.addTremor(backend.store(), CH_ID, today + 8 * 3600_000L, 4.5, 120);
        DeviceEndpoints.addTremor(backend.store(), CH_ID, today + 12 * 3600_000L, 5.0, 90);
        DeviceEndpoints.addTremor(backend.store(), CH_ID, today - 12 * 3600_000L, 6.0, 60); // yesterday
        DeviceEndpoints.addTremor(backend.store(), "OTHER0000000", today + 9 * 3600_000L, 3.0, 30);

        Device device = new Device();
        device.chId = CH_ID;
        device.category = Device.SECOND_GENERATION_SPOON;
        device.bindStatus = 1;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        page = SpoonDataV2DailyFragment.Companion.newInstance(device);
        host.getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_spoon_data_fragment_container, page).commitNow();
    }

    @Test
    public void dayShowsItsTremorsAndCheckInsAddAndMove() {
        // entering the page loads today
        page.onInitPage(true);
        assertTrue("today's two tremor records", Screens.idleUntil(() -> rows() == 2, 8000));

        // a drug check-in at 10:00 (what the check-in dialog's pick does)
        long at10 = DateUtil.timeOfDayMillis(10, 0, 0);
        page.loadDay(at10);
        assertTrue("the check-in joins the day", Screens.idleUntil(() -> rows() == 3, 8000));
        assertEquals(at10, (long) page.getTremors().drugList.get(0).producedAt);

        // moving it to 11:30 (the edit dialog's new time)
        long drugId = page.getTremors().drugList.get(0).id;
        long at1130 = DateUtil.timeOfDayMillis(11, 30, 0);
        presenter().updateDrugStatus(at1130, drugId);
        assertTrue("the check-in moved", Screens.idleUntil(() -> page.getTremors() != null
                && page.getTremors().drugList.size() == 1 && page.getTremors().drugList.get(0).producedAt == at1130, 8000));
        assertEquals(3, rows());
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

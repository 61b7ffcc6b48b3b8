package com.lanvavik.zero.patient.biz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvavik.zero.common.widget.BadgeView;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.Waits;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.activity.MessageActivityV2;
import com.lanvavik.zero.patient.fragment.TabHomeV3Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendRule;

/** Jobs 12 and 13: the main screen opens on the home tab filled from the backend; the tabs switch and keep state. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static int rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String badge(MainActivityV2 a) {
        return badge(a.toolbar);
    }

    private static String badge(View v) {
        if (v instanceof BadgeView) {
            return v.getVisibility() == View.VISIBLE ? ((BadgeView) v).getText().toString() : "";
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String b = badge(((android.view.ViewGroup) v).getChildAt(i));
                if (!b.isEmpty()) {
                    return b;
                }
            }
        }
        return "";
    }

    @Test
    public void homeTabIsFilledFromTheBackend() {
        SignedIn.as(backend.store());
        MainActivityV2 a = Robolectric.setupActivity(MainActivityV2.class);
        assertTrue(a.mContent instanceof TabHomeV3Fragment);
        View home = a.mContent.getView();
        assertTrue(Waits.until(() -> rows(home, R.id.rv_video) == 3 && rows(home, R.id.rv_article) == 3, 5000));
        // no service order bought yet
        assertEquals(View.GONE, home.findViewById(R.id.ll_service).getVisibility());
    }

    @Test
    public void theFiveTabsSwitchAndKeepTheirFragments() {
        SignedIn.as(backend.store());
        MainActivityV2 a = Robolectric.setupActivity(MainActivityV2.class);
        Fragment home = a.mContent;
        for (int tab : new int[]{1, 3, 4, 2}) {
            a.bottomBar.selectTab(tab);
            Waits.until(() -> true, 50);
            assertEquals(tab, a.tagId);
            assertFalse(a.mContent == home);
            assertTrue(home.isAdded() && home.isHidden());
        }
        a.bottomBar.selectTab(0);
        Waits.until(() -> true, 50);
        assertSame(home, a.mContent);
        assertFalse(home.isHidden());
        assertEquals(View.VISIBLE, a.toolbar.getVisibility());
    }

    @Test
    public void markingMessagesReadUpdatesTheUnreadBadge() {
        SignedIn.as(backend.store());
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class).setup();
        MainActivityV2 a = main.get();
        assertTrue(Waits.until(() -> "3".equals(badge(a)), 5000));

        MessageActivityV2 centre = (MessageActivityV2) Screens.click(a, a.toolbarRight);
        Waits.until(() -> centre.findViewById(R.id.rv_message) != null
                && ((RecyclerView) centre.findViewById(R.id.rv_message)).getAdapter().getItemCount() == 3, 5000);
        centre.findViewById(R.id.toolbar_right).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        centre.findViewById(R.id.tv_all).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        centre.findViewById(R.id.tv_mark_read).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Waits.until(() -> false, 500);

        main.pause().resume();
        Waits.until(() -> false, 1000);
        assertEquals("", badge(a));
    }
}

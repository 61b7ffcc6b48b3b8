/*
 * Checks the main screen against the backend store. The home lists must be filled, a drug punch-in
 * must be saved and a pushed message must be counted. Tab switches must keep their fragments, and
 * the unread badge must clear after messages are marked read. The badge helpers search the view
 * tree for the first visible BadgeView. Every wait goes through Screens, so the app's requests and
 * the main looper can run.
 */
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

/** The main screen opens on the home tab filled from the backend; its punch-in is recorded; the tabs switch and keep state. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Row count of a list, or 0 while it has no adapter, so a wait can poll before the list loads.
     */
    private static int rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * The unread badge inside the toolbar.
     */
    private static String badge(MainActivityV2 a) {
        return badge(a.toolbar);
    }

    /**
     * A depth-first search that returns the text of the first visible BadgeView with non-empty
     * text. A hidden badge counts as "".
     */
    private static String badge(View v) {
        if (v instanceof BadgeView) {
            return v.getVisibility() == View.VISIBLE ? ((BadgeView) v).getText().toString() : "";
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String b = badge(((android.view.ViewGroup) v).getChildAt(i));
                // An empty result does not stop the search, so a later sibling's badge can still
                // be found.
                if (!b.isEmpty()) {
                    return b;
                }
            }
        }
        // Returned for a leaf view that is not a badge, or for a group holding no visible badge.
        return "";
    }

    @Test
    public void homeTabIsFilledFromTheBackend() {
        SignedIn.as(backend.store());
        MainActivityV2 a = Robolectric.setupActivity(MainActivityV2.class);
        // The home tab's fragment is the first one shown.
        assertTrue(a.mContent instanceof TabHomeV3Fragment);
        View home = a.mContent.getView();
        // Waits until the store's data fills three videos and three articles.
        assertTrue(Screens.until(() -> rows(home, R.id.rv_video) == 3 && rows(home, R.id.rv_article) == 3, 5000));
        // no service order bought yet
        assertEquals(View.GONE, home.findViewById(R.id.ll_service).getVisibility());
    }

    @Test
    public void theHomeTabsDrugPunchInIsRecorded() {
        // Opens the main screen on tab 0, the home tab.
        MainActivityV2 a = SignedIn.main(backend.store(), 0);
        Screens.tab(a).findViewById(R.id.tv_drug).performClick();
        // ButterKnife's debounced clicks are enabled again by the main looper
        Screens.idleUntil(() -> true, 0);
        // OK in the punch-in dialog sends the record.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_next).performClick();
        // One DrugRecord in the store shows that the request went through.
        assertTrue(Screens.until(() -> backend.store().table(stubs.backend.MainEndpoints.DrugRecord.class).size() == 1, 5000));
    }

    @Test
    public void aPushedServiceMessageIsCounted() {
        MainActivityV2 a = SignedIn.main(backend.store(), 0);
        // what the push receiver broadcasts for a new service message of type 2
        android.support.v4.content.LocalBroadcastManager.getInstance(a).sendBroadcast(
                new android.content.Intent("action_notification").putExtra("extra", "{\"messageType\":\"2\"}"));
        // Idles so the receiver runs before the checks.
        Screens.idleUntil(() -> true, 0);
        // The count of type-two messages is kept in preferences under key_message_type_two.
        assertEquals(1, com.lanvavik.zero.common.util.PrefsUtil.getInt(a, "key_message_type_two", 0));
        // the doctor tab's badge counts the service messages
        assertEquals("1", String.valueOf((CharSequence) org.robolectric.util.ReflectionHelpers.callInstanceMethod(a.doctorTabBadge, "getText")));
    }

    @Test
    public void theFiveTabsSwitchAndKeepTheirFragments() {
        SignedIn.as(backend.store());
        MainActivityV2 a = Robolectric.setupActivity(MainActivityV2.class);
        Fragment home = a.mContent;
        // Every other tab in mixed order; tab 0 is left for the return at the end.
        for (int tab : new int[]{1, 3, 4, 2}) {
            a.bottomBar.selectTab(tab);
            Screens.until(() -> true, 50);
            // tagId follows the selected index.
            assertEquals(tab, a.tagId);
            assertFalse(a.mContent == home);
            // The home fragment stays added but hidden rather than removed, so its state survives.
            assertTrue(home.isAdded() && home.isHidden());
        }
        a.bottomBar.selectTab(0);
        Screens.until(() -> true, 50);
        // Back on tab 0, the same instance is shown again.
        assertSame(home, a.mContent);
        assertFalse(home.isHidden());
        // The toolbar is visible on the home tab.
        assertEquals(View.VISIBLE, a.toolbar.getVisibility());
    }

    @Test
    public void markingMessagesReadUpdatesTheUnreadBadge() {
        SignedIn.as(backend.store());
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<MainActivityV2> main = Robolectric.buildActivity(MainActivityV2.class).setup();
        MainActivityV2 a = main.get();
        // Three unread messages in the store give the badge "3".
        assertTrue(Screens.until(() -> "3".equals(badge(a)), 5000));

        // Clicking toolbarRight opens the message centre.
        MessageActivityV2 centre = (MessageActivityV2) Screens.click(a, a.toolbarRight);
        Screens.until(() -> centre.findViewById(R.id.rv_message) != null
                && ((RecyclerView) centre.findViewById(R.id.rv_message)).getAdapter().getItemCount() == 3, 5000);
        // Three clicks in order, toolbar_right, tv_all and tv_mark_read, with the main looper
        // idled after each so every click's result is on screen before the next.
        centre.findViewById(R.id.toolbar_right).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        centre.findViewById(R.id.tv_all).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        centre.findViewById(R.id.tv_mark_read).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The condition never holds, so this waits the full 500 ms for the mark-read request to be
        // answered.
        Screens.until(() -> false, 500);

        // Pauses and resumes the main screen; the badge is expected to be updated after the
        // resume.
        main.pause().resume();
        Screens.until(() -> false, 1000);
        // No visible badge once every message is read.
        assertEquals("", badge(a));
    }
}

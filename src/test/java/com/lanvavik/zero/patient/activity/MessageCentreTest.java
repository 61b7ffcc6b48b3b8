/*
 * Drives the message centre screen, opened from the main screen's toolbar against a stubbed
 * backend, and checks unread counts, per-category reading and the delete guard. Each test starts
 * through open(), which waits until all three categories have loaded. The unread total is always
 * recomputed from the activity's live category list, so the assertions poll rather than read it
 * once.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.MessageCategory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;

/** The message centre lists the categories, opens a category's messages and keeps read state. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private MessageActivityV2 open() {
        // Tab index 0 of a signed-in main screen backed by this test's store; the store is rebuilt
        // per test by the rule, so every test starts from the same three categories.
        MainActivityV2 main = SignedIn.main(backend.store(), 0);
        // a tap within 600 ms of the last one is dropped as a double tap (AppUtils.isFastClick)
        Screens.idleUntil(() -> false, 650);
        // The toolbar's right button is the entry to the message centre; the click returns the
        // started activity, cast to its known type.
        MessageActivityV2 a = (MessageActivityV2) Screens.click(main, main.findViewById(R.id.toolbar_right));
        // The category list is filled asynchronously, so the test polls up to 5 s for exactly
        // three entries before any test may read it.
        assertTrue(Screens.until(() -> a.messageCategoryList.size() == 3, 5000));
        return a;
    }

    private static int unread(MessageActivityV2 a) {
        // Sums unreadCount over the categories currently held by the activity; with an empty list
        // it returns 0, which a test could mistake for success, hence open() first insists on
        // three rows.
        int n = 0;
        for (MessageCategory c : a.messageCategoryList) {
            n += c.unreadCount;
        }
        return n;
    }

    @Test
    public void markingCategoriesReadClearsTheUnreadCount() {
        MessageActivityV2 a = open();
        // Each of the three seeded categories starts with one unread message, adding up to 3.
        assertEquals(3, unread(a));
        // The same toolbar button now switches the list into edit mode; each click is followed by
        // idling the main looper so the next view exists and is clickable.
        a.findViewById(R.id.toolbar_right).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_all).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_mark_read).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Marking read goes through the backend, so the test polls until the sum is 0, and also
        // requires that all three categories are still present.
        assertTrue(Screens.until(() -> unread(a) == 0 && a.messageCategoryList.size() == 3, 5000));
    }

    @Test
    public void readingACategoryMarksItsMessagesRead() {
        MessageActivityV2 a = open();
        MessageCategory welcome = null;
        for (MessageCategory c : a.messageCategoryList) {
            // The category with type 5 is picked by value; if none matched, welcome stays null,
            // indexOf gives -1 and the row lookup fails.
            if (c.type == 5) {
                welcome = c;
            }
        }
        MessageDetailActivity d = (MessageDetailActivity) Screens.click(a,
                Screens.row(a.findViewById(R.id.rv_message), a.messageCategoryList.indexOf(welcome)));
        // The detail screen loads its messages asynchronously; this category holds exactly one.
        assertTrue(Screens.until(() -> d.messageList.size() == 1, 5000));
        assertEquals("欢迎使用", d.messageList.get(0).title);
        // leaving by the back arrow sends the messages that lead nowhere as read
        Screens.click(d, R.id.toolbar_left);
        assertTrue(Screens.until(() -> d.isFinishing(), 2000));
        // The outer poll calls queryMessageCategory again on each round and waits up to 300 ms for
        // the reload, because the list does not refresh on its own after the detail screen closes;
        // one read category takes the total from 3 to 2.
        assertTrue(Screens.until(() -> {
            a.queryMessageCategory();
            return Screens.until(() -> unread(a) == 2, 300);
        }, 5000));
    }

    @Test
    public void deletingWithNothingChosenIsRefused() {
        MessageActivityV2 a = open();
        // Edit mode is entered, then delete is pressed without selecting any category.
        a.findViewById(R.id.toolbar_right).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_delete).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.no_message_choose), ShadowToast.getTextOfLatestToast());
        // The refusal must not touch the list: all three categories remain.
        assertEquals(3, a.messageCategoryList.size());
    }
}

/*
 * Reusable user steps for Robolectric tests. Each step opens a real activity, waits through
 * Screens.idleUntil for views or network replies, and then acts as a user would. next() chains
 * screens by reading the intent the previous screen started and building that activity from it, so
 * calls must follow the app's flow: main first, then bindFromHome or myDevices, then next. Every
 * controller that is opened goes onto the static OPEN list, which close() empties. A test that
 * skips close() leaves its screens alive for the next test.
 */
package com.lanvavik.zero.patient.biz.device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.activity.MyDevicesActivity;
import com.lanvavik.zero.patient.activity.ScannerActivity;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Store;

/** Test steps of the device screens from the program's start: signed in, the main screen, its tabs, rows and scans. */
public final class DeviceSteps {
    /**
     * Index of the me tab among the bottom bar's item views, as tab() counts them.
     */
    public static final int ME_TAB = 4;

    /** The screens the steps opened, destroyed again by close(). */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private DeviceSteps() {
    }

    /**
     * Runs the activity through its full setup lifecycle and records its controller for close().
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Inserted at the front so that close() destroys the latest screen first, before the
        // screens that started it.
        OPEN.add(0, controller);
        return controller.get();
    }

    /** Destroys the screens this test opened, so what they registered (socket listeners, receivers) ends with it. */
    public static void close() {
        for (ActivityController<?> controller : OPEN) {
            // Pauses, stops and destroys in that order, following the lifecycle that setup()
            // began.
            controller.pause().stop().destroy();
        }
        // Cleared so that a later test does not destroy these controllers a second time.
        OPEN.clear();
    }

    /** The main screen of a signed-in user, as LoginActivityV2 leaves it. */
    public static MainActivityV2 main(Store store) {
        // The signed-in state is put in place before the activity reads it during setup.
        SignedIn.as(store);
        return main();
    }

    /** The main screen, for a user signed in already (SignedIn.as). */
    public static MainActivityV2 main() {
        // With a null intent the main screen starts with no extras, as it would from the launcher.
        return open(MainActivityV2.class, null);
    }

    /**
     * The home tab's card of a device type not bound yet (position in the cards TC10, TC20, MS11)
     * offers the scanner; the scanner reads the code.
     */
    public static ScannerActivity scanFromHome(MainActivityV2 main, int card, String code) {
        // Camera permission is granted first, so tapping the card leads on to the scanner.
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView cards = main.findViewById(R.id.rv_devices);
        // Waits for all three cards, so the click cannot hit a row that has not been laid out yet.
        assertTrue("device cards", Screens.idleUntil(() -> cards.getAdapter().getItemCount() == 3, 10000));
        click(cards, card);
        // The card shows a dialog first, and its OK leads on to the scanner.
        ok();
        // The scanner is built only from the intent the main screen started; nothing here launches
        // it directly.
        ScannerActivity scanner = next(main, ScannerActivity.class);
        scan(scanner, code);
        return scanner;
    }

    /** A TC20 spoon scanned from the home tab: the device manager binds it. */
    public static DeviceManagerActivity bindFromHome(MainActivityV2 main, String code) {
        // Card 1 is the TC20 card, and the scan result makes the scanner start the device manager.
        DeviceManagerActivity manager = next(scanFromHome(main, 1, code), DeviceManagerActivity.class);
        // Binding is asynchronous, so this waits up to ten seconds for getBind to turn true.
        assertTrue("bound", Screens.idleUntil(manager::getBind, 10000));
        return manager;
    }

    /** A click on a tab of the bottom bar. */
    public static void tab(MainActivityV2 main, int index) {
        LinearLayout items = main.findViewById(R.id.bottom_navigation_bar_item_container);
        items.getChildAt(index).performClick();
        // A short idle lets the fragment switch run on the main looper.
        Screens.idleUntil(() -> true, 50);
    }

    /** My devices, from its item on the me tab. */
    public static MyDevicesActivity myDevices(MainActivityV2 main) {
        tab(main, ME_TAB);
        // tv_device is looked up on the main activity, so the me tab must be showing first.
        main.findViewById(R.id.tv_device).performClick();
        return next(main, MyDevicesActivity.class);
    }

    /** Opens the screen the activity starts next; fails when none is started. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Waits up to ten seconds for another screen to be started, which may only happen after a
        // network reply.
        Intent intent = Screens.nextStarted(from, 10000);
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        // The started screen must be of the expected class, and the failure message names the
        // class actually started.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return open(expected, intent);
    }

    /** The row at that position of a list once it shows, clicked as the list's click listener sees it. */
    public static void click(RecyclerView list, int position) {
        // Waits until the row has a view holder, which exists only once the list has laid that row
        // out.
        assertTrue("row " + position, Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger tap on a row, for lists that listen to touches (BaseRecyclerViewAdapterHelper's listeners). */
    public static void tap(RecyclerView list, int position) {
        assertTrue("row " + position, Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10000));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The centre of the row in the list's coordinates, so the touch lands on that row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sends a down at time now and an up 20 ms later, a short press. Both events go
            // through the list's own dispatch, so its touch listeners see them.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 20 : 0), action, x, y, 0));
        }
    }

    /** The OK button of the dialog shown last, clicked once the dialog is on screen (its views attached). */
    public static void ok() {
        // The latest dialog is the one the preceding step showed, and btn_next is its OK button.
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.btn_next);
        // Waits for the button to be attached before clicking it, because clicking earlier could
        // be ignored.
        assertTrue("dialog shown", Screens.idleUntil(button::isAttachedToWindow, 3000));
        button.performClick();
        Screens.idleUntil(() -> true, 50);
    }

    /** The camera reads a QR code: the scanner view hands its text to the screen's result handler. */
    public static void scan(ScannerActivity scanner, String text) {
        // The Result carries only the text and the QR format, with no raw bytes or result points.
        scanner.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /** Turns the shown check-in dialog's wheels (am/pm index, hour index 0-11, minute) and confirms it. */
    public static void checkIn(int amPm, int hour, int minute) {
        // Collects the dialog's WheelView instances in view-tree order: am/pm, then hour, then
        // minute.
        List<com.lanvavik.zero.common.widget.wheel.WheelView> wheels = Screens.all(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.lanvavik.zero.common.widget.wheel.WheelView.class);
        // These are wheel positions, not clock values, and they are set before ok() confirms the
        // dialog.
        wheels.get(0).setCurrentItem(amPm);
        wheels.get(1).setCurrentItem(hour);
        wheels.get(2).setCurrentItem(minute);
        ok();
    }

    /** Taps the icon of the day list's check-in at time, then action in the edit dialog it opens. */
    public static void drugDialog(RecyclerView list, String time, int action) {
        // Scrolls to each row in turn so its view exists, then compares that row's tv_time_1 with
        // the wanted time.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            View row = Screens.row(list, i);
            android.widget.TextView at = row.findViewById(R.id.tv_time_1);
            // Rows whose first check-in is missing or hidden are skipped, and only the first
            // matching row is tapped.
            if (at != null && at.isShown() && time.equals(at.getText().toString())) {
                row.findViewById(R.id.iv_drug_1).performClick();
                break;
            }
        }
        // The condition never holds, so this idles the full 100 ms and gives the dialog time to
        // appear.
        Screens.idleUntil(() -> false, 100);
        // action is a view id inside the edit dialog. If no row matched, the click goes to
        // whichever dialog was shown last before this call.
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        Screens.idleUntil(() -> false, 100);
    }
}

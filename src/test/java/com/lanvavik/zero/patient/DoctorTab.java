/*
 * Gives the doctor and paid-service tests a signed-in main screen and taps that behave like a
 * user's. open signs in, sets a hashed login password and grants permissions before building the
 * activity, and keeps the account in a static field that paid reads later, so open must run first.
 * tap checks the view can be seen, reopens the click debounce and moves the looper clock; click,
 * next and clickRow build on it to reach the screen a tap starts or a list row. paid buys and
 * confirms a wallet-paid service through the app's own API.
 */
package com.lanvavik.zero.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;

import org.robolectric.Robolectric;

import stubs.backend.Store;

/** Test helper for the doctor and paid-service jobs: the signed-in main screen on a tab, clicks that start the next screen. */
public final class DoctorTab {
    /**
     * Plain password; the stored account and the payment confirmation both get its MD5 digest.
     */
    public static final String PASSWORD = "secret1";
    /**
     * Set by open and read by paid, so it holds the last account signed in.
     */
    public static Store.Account account;

    private DoctorTab() {
    }

    /** Signs in (the account with a login password) and opens the main screen on a tab by clicking it. */
    public static MainActivityV2 open(Store store, int tab) {
        account = SignedIn.as(store);
        account.password = DigestUtil.hashString(PASSWORD, "MD5");
        // Granted before setup so the main screen's permission checks pass without prompts.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.READ_PHONE_STATE);
        MainActivityV2 main = Robolectric.setupActivity(MainActivityV2.class);
        Screens.tab(main, tab);
        return main;
    }

    /** Clicks a view that a user can tap, a while after the last tap, and lets the main looper run. */
    public static void tap(View v) {
        Screens.tappable(v);
        // ButterKnife's click debouncing is one static flag that a post releases; taps here come apart in time
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
        // The condition holds at once, so this is one idle plus one 50 ms step of the looper
        // clock, letting delayed posts from the click run.
        Screens.until(() -> true, 100);
    }

    /** Clicks a view and opens the screen the click starts. */
    public static Activity click(Activity from, View v) {
        // getNextStartedActivity removes the intent it returns, so looping until null drains
        // intents started before the click.
        while (org.robolectric.Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // screens started before this click are not its answer
        }
        tap(v);
        return Screens.open(next(from));
    }

    public static Activity click(Activity from, int id) {
        return click(from, from.findViewById(id));
    }

    /** The next screen an activity starts, waiting for delayed posts and replies. */
    public static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it took; each check moves the clock on so
        // delayed starts fire.
        Screens.until(() -> (next[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null, 5000);
        if (next[0] == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return next[0];
    }

    /** Clicks row i of a list once it shows rows. */
    public static void clickRow(RecyclerView list, int i) {
        // Waits up to 5 s for at least i+1 laid-out children.
        if (!Screens.until(() -> list.getChildCount() > i, 5000)) {
            throw new AssertionError("no row " + i);
        }
        View row = clickable(list.getChildAt(i));
        if (row.getHeight() == 0 || !row.isShown()) {
            throw new AssertionError("row " + i + " cannot be seen");
        }
        tap(row);
    }

    /** The view of a row that takes its clicks (the row itself or the first child with a listener). */
    static View clickable(View v) {
        // Depth first: the row itself wins if it has a listener, then the first descendant in
        // child order that has one.
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View c = clickable(((ViewGroup) v).getChildAt(k));
                if (c != null) {
                    return c;
                }
            }
        }
        // No listener anywhere below: a view sitting directly in a RecyclerView is still returned
        // so its own click is tried; any other view gives null so the search goes on.
        return v instanceof ViewGroup && v.getParent() instanceof RecyclerView ? v : null;
    }

    public static com.lanvavik.zero.patient.api.entity.User user() {
        // Reads the stored user whose id is the signed-in phone, from the database opened for that
        // phone.
        return com.lanvavik.zero.common.db.DbManager.getInstance().openDatabase(SignedIn.PHONE)
                .queryById(SignedIn.PHONE, com.lanvavik.zero.patient.api.entity.User.class);
    }

    /** A service of doctor 2001 bought and paid by wallet (as PayServiceActivity and PayOrderActivity send it). */
    public static String paid(stubs.backend.Store store, String commodityType) {
        // Funds the wallet before buying, so the wallet payment has a balance to draw on.
        store.credit(account.id, 20000);
        java.util.Map<String, Object> buy = new java.util.HashMap<>();
        buy.put("accountNumber", SignedIn.PHONE);
        buy.put("doctorId", "2001");
        buy.put("commodityName", "服务");
        buy.put("commodityType", commodityType);
        buy.put("payWay", "4");
        // The first call creates the order; its number is needed for the confirm call.
        com.lanvavik.zero.patient.api.entity.WalletOrder order = com.lanvavik.zero.patient.service2.PatientApi.buyDoctorServiceWalletPay(buy).toBlocking().first();
        // The same map, still holding every purchase field, is sent again with the hashed password
        // and the order number to confirm payment.
        buy.put("password", DigestUtil.hashString(PASSWORD, "MD5"));
        buy.put("orderNumber", order.orderNumber);
        com.lanvavik.zero.patient.service2.PatientApi.confirmBuyDoctorService(buy).toBlocking().first();
        return order.orderNumber;
    }
}

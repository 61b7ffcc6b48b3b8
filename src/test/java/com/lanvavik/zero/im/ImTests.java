/*
 * Builds the signed-in states the IM tests start from and offers helpers for reaching views.
 * account adds a bare account to the backend Store. patient or signIn then gives it a NIM account
 * and token: patient writes prefs and the local user row, while signIn writes prefs and logs the
 * NIM client in. doctorTab and doctorChat get their screens through CC module_im actions. tap,
 * dialogView and views reach what plain findViewById can't: views inside RecyclerView rows, views
 * in a dialog's window, and every view of one type under a root.
 */
package com.lanvavik.zero.im;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.cc.core.component.CC;
import com.google.gson.Gson;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import org.robolectric.Shadows;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.litesuits.orm.LiteOrm;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.Screens;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Store;
import stubs.nim.NimServer;

/** Test setup shared by the IM tests: accounts in the stand-in backend and NIM hub, the app signed in as one. */
public final class ImTests {
    private ImTests() {
    }

    /** Signs the patient in (SignedIn) with the NIM account sign-in issues, kept in prefs and the user row. */
    static Store.Account patient(Store s) {
        Store.Account a = SignedIn.as(s);
        Application app = RuntimeEnvironment.getApplication();
        // The NIM account and token are built from the account id, so each account gets its own
        // pair.
        a.nimAccId = "patient" + a.id;
        a.nimToken = "nim-" + a.id;
        NimServer.registerAccount(a.nimAccId, a.nimToken, a.name);
        PrefsUtil.put(app, "key_nim_accid", a.nimAccId);
        PrefsUtil.put(app, "key_nim_token", a.nimToken);
        // The user row is keyed by SignedIn.PHONE. Its accid and token are overwritten and saved
        // so that main's NIM login uses this account.
        LiteOrm db = DbManager.getInstance().openDatabase(SignedIn.PHONE);
        User u = db.queryById(SignedIn.PHONE, User.class);
        u.accid = a.nimAccId;
        u.token = a.nimToken;
        db.save(u);
        return a;
    }

    /** The main screen, as sign-in opens it (it logs in to NIM with the user row's account). */
    static MainActivityV2 main() {
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Returns once NimServer reports a logged-in account or the 3000 limit passes.
        Screens.idleUntil(() -> NimServer.account() != null, 3000);
        return main;
    }

    public static Store.Account account(Store s, String name) {
        Store.Account a = new Store.Account();
        // Phone and token are built from the id the store hands out, so accounts differ as long as
        // the ids do. Nothing is registered with NIM here.
        a.id = s.nextId();
        a.name = name;
        a.phone = "1380000" + a.id;
        a.token = "token-" + a.id;
        s.accounts.put(a.id, a);
        return a;
    }

    /** The app signed in (backend token, NIM account and login) as this account, as the doctor app's sign-in leaves it. */
    public static String signIn(Store.Account a, String prefix) {
        Application app = RuntimeEnvironment.getApplication();
        // The NIM account is the prefix plus the id; prefix "doctor" and id 2001 give doctor2001.
        String accid = a.nimAccId = prefix + a.id;
        a.nimToken = "nim-" + a.id;
        NimServer.registerAccount(accid, a.nimToken, a.name);
        PrefsUtil.putString(app, "key_user_system_token", a.token);
        PrefsUtil.putString(app, "key_user_id", String.valueOf(a.id));
        PrefsUtil.putString(app, "key_nim_accid", accid);
        PrefsUtil.putString(app, "key_nim_token", "nim-" + a.id);
        // Login comes after registerAccount, so NimServer already holds the account and token
        // being used.
        NIMClient.getService(AuthService.class).login(new LoginInfo(accid, "nim-" + a.id));
        return accid;
    }

    /** The IM tab as the doctor app gets it (CC module_im/doctor), shown in an activity. */
    public static Fragment doctorTab() {
        // The fragment arrives unattached in the result's im_fragment item, so a FragmentActivity
        // is built to host it.
        Fragment tab = (Fragment) CC.obtainBuilder("module_im").setActionName("doctor").build().call().getDataItem("im_fragment");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        // The container needs an id for the transaction to add into, and generateViewId supplies
        // one.
        box.setId(View.generateViewId());
        host.setContentView(box);
        // commitNow attaches the fragment synchronously, so tab.getView() is ready when this
        // method returns.
        host.getSupportFragmentManager().beginTransaction().add(box.getId(), tab).commitNow();
        return tab;
    }

    /** The doctor's chat with a patient, opened on the doctor's tab through CC module_im/doctor_send_im. */
    public static Activity doctorChat(String patientAccid, int patientId, String name) {
        Fragment tab = doctorTab();
        IMContactEntity contact = new IMContactEntity();
        contact.accid = patientAccid;
        contact.id = patientId;
        contact.name = name;
        CC.obtainBuilder("module_im").setActionName("doctor_send_im").addParam("entity", new Gson().toJson(contact)).build().call();
        // The chat is started from the tab's host activity, so its intent is read from that
        // activity's shadow.
        return Screens.open(Shadows.shadowOf(tab.getActivity()).getNextStartedActivity());
    }

    /** Clicks the chat's action button titled title. */
    public static void action(Activity chat, String title) {
        // Every matching button is clicked, not just the first one.
        for (ImageButton b : views(chat.getWindow().getDecorView(), ImageButton.class)) {
            if (title.contentEquals(b.getContentDescription())) {
                b.performClick();
            }
        }
    }

    /** A finger tap on a view inside a RecyclerView row, as the list's touch listeners see it. */
    static void tap(RecyclerView list, int position, int viewId) {
        // Waits until the row is bound, because right after a data change the holder can still be
        // null.
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        View target = list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
        int[] l = new int[2], t = new int[2];
        list.getLocationOnScreen(l);
        target.getLocationOnScreen(t);
        // The tap lands at the target's centre in screen coordinates. Take a list at (0,100) and a
        // 40x40 button at (200,300): x is 220 and y is 320, and after the offset below the list
        // receives (220,220).
        float x = t[0] + target.getWidth() / 2f, y = t[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share one down time, with UP stamped 20 ms later, so the list reads them
            // as a single quick tap.
            MotionEvent e = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 20 : 0), action, x, y, 0);
            // dispatchTouchEvent expects coordinates relative to the list, so the list's screen
            // origin is subtracted.
            e.offsetLocation(-l[0], -l[1]);
            list.dispatchTouchEvent(e);
        }
    }

    /** A view of the dialog fragment the screen shows last (tag "dialog"). */
    @SuppressWarnings("unchecked")
    static <T extends View> T dialogView(FragmentActivity screen, int viewId) {
        // A one-element array lets the lambda hand back the fragment it found.
        DialogFragment[] d = new DialogFragment[1];
        // The fragment, its dialog and the wanted view may appear on later passes, so all three
        // are awaited together.
        Screens.idleUntil(() -> (d[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")) != null
                && d[0].getDialog() != null && d[0].getDialog().findViewById(viewId) != null, 3000);
        // If the wait ran out, d[0] or the dialog may be null here and the call throws.
        return (T) d[0].getDialog().findViewById(viewId);
    }

    /**
     * Walks the tree depth-first, parent before children, so the root itself is included when it
     * matches type.
     */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}

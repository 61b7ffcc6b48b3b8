package com.lanvavik.zero.im;

import android.app.Application;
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
import com.lanvavik.zero.common.net.RetrofitManager;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.Screens;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.im.api.RetrofitServices;
import stubs.backend.Store;
import stubs.nim.NimServer;

/** Test setup shared by the IM tests: accounts in the stand-in backend and NIM hub, the app signed in as one. */
final class ImTests {
    private ImTests() {
    }

    /** Forgets the base URLs earlier tests cached, and every NIM account. */
    static Application fresh() {
        Application app = RuntimeEnvironment.getApplication();
        NimServer.reset();
        SslConfig.init(app, false);
        RetrofitManager rm = RetrofitManager.getInstance();
        rm.setContext(app);
        for (String f : new String[]{"edlRetrofit", "cloudRetrofit", "adminRetrofit", "httpClient"}) {
            ReflectionHelpers.setField(rm, f, null);
        }
        ReflectionHelpers.setStaticField(RetrofitServices.class, "imService", null);
        ReflectionHelpers.setStaticField(RetrofitServices.class, "cloudService", null);
        return app;
    }

    static Store.Account account(Store s, String name) {
        Store.Account a = new Store.Account();
        a.id = s.nextId();
        a.name = name;
        a.phone = "1380000" + a.id;
        a.token = "token-" + a.id;
        s.accounts.put(a.id, a);
        return a;
    }

    /** The app signed in (backend token, NIM account and login) as this account, as sign-in leaves it. */
    static String signIn(Application app, Store.Account a, String prefix) {
        String accid = a.nimAccId = prefix + a.id;
        a.nimToken = "nim-" + a.id;
        NimServer.registerAccount(accid, a.nimToken, a.name);
        PrefsUtil.putString(app, "key_user_system_token", a.token);
        PrefsUtil.putString(app, "key_user_id", String.valueOf(a.id));
        PrefsUtil.putString(app, "key_nim_accid", accid);
        PrefsUtil.putString(app, "key_nim_token", "nim-" + a.id);
        NIMClient.getService(AuthService.class).login(new LoginInfo(accid, "nim-" + a.id));
        return accid;
    }

    /** The IM tab as MainActivityV2 gets it (CC module_im/patient or doctor), shown in an activity. */
    static Fragment imTab(String action) {
        Fragment tab = (Fragment) CC.obtainBuilder("module_im").setActionName(action).build().call().getDataItem("im_fragment");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        box.setId(View.generateViewId());
        host.setContentView(box);
        host.getSupportFragmentManager().beginTransaction().add(box.getId(), tab).commitNow();
        return tab;
    }

    /** A finger tap on a view inside a RecyclerView row, as the list's touch listeners see it. */
    static void tap(RecyclerView list, int position, int viewId) {
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        View target = list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
        int[] l = new int[2], t = new int[2];
        list.getLocationOnScreen(l);
        target.getLocationOnScreen(t);
        float x = t[0] + target.getWidth() / 2f, y = t[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now + (action == MotionEvent.ACTION_UP ? 20 : 0), action, x, y, 0);
            e.offsetLocation(-l[0], -l[1]);
            list.dispatchTouchEvent(e);
        }
    }

    /** A view of the dialog fragment the screen shows last (tag "dialog"). */
    @SuppressWarnings("unchecked")
    static <T extends View> T dialogView(FragmentActivity screen, int viewId) {
        DialogFragment[] d = new DialogFragment[1];
        Screens.idleUntil(() -> (d[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")) != null
                && d[0].getDialog() != null && d[0].getDialog().findViewById(viewId) != null, 3000);
        return (T) d[0].getDialog().findViewById(viewId);
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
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

/*
 * Shared Robolectric helpers that turn the paused main looper into waits a test can rely on.
 * idleUntil is the base: it runs pending main-looper work, checks a condition and sleeps briefly
 * so background threads can post back, until a wall-clock timeout. until adds a 50 ms clock step
 * to each check for delayed posts, and nextStarted, started, toast and launch wait the same way.
 * open builds and resumes the activity an intent names, so the click helpers take an intent and
 * return the next screen, while texts, all and screenshot read or draw a view tree.
 */
package com.lanvavik.zero.patient;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.biz.welcome.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test helpers: run the main looper until a condition holds, read what a screen shows, follow it on. */
public final class Screens {
    private Screens() {
    }

    /** Idles the main looper (background work such as HTTP calls posts back to it) until done or timeout. */
    public static boolean idleUntil(Callable<Boolean> done, long timeoutMs) {
        // The timeout is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                // The condition is checked at least once, after an idle, even with a timeout of 0.
                shadowOf(Looper.getMainLooper()).idle();
                if (done.call()) {
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                // The sleep gives background threads real time to finish and post their results.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Exceptions from the condition fail the test; an AssertionError is an Error, so it
            // passes through unwrapped.
            throw new AssertionError(e);
        }
    }

    /** The next activity this one started, or null, waiting up to timeoutMs for it. */
    public static Intent nextStarted(Activity from, long timeoutMs) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so each call sees a later intent; after
        // the timeout the result stays null.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Passing the intent hands its extras to the activity; setup takes it through create,
            // start and resume.
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the program as a returning user does: the launcher (permissions granted, guide seen)
     * loads its data from the backend and opens the login screen, which this answers.
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Marks the guide as already seen, as for a returning user.
        PrefsUtil.put(app, "key_first_launch", false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Up to 15 s for the launcher's backend loads before it starts the next screen.
        return open(nextStarted(welcome, 15000));
    }

    /** Clicks the main screen's bottom-bar item at position (0 home, 1 doctor, 2 messages, 3 health, 4 me). */
    public static void tab(Activity main, int position) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(position).performClick();
        // Idling runs what the click posted, so the chosen fragment is showing before callers look
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless a user can see and tap the view: it is shown and has a width and a height. */
    public static View tappable(View view) {
        // Pending layout and visibility work runs first, so the check sees current sizes.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user cannot tap " + view + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        return view;
    }

    /** Clicks a view of a screen that a user can tap and opens the screen that the click starts. */
    public static Activity click(Activity from, View view) {
        tappable(view).performClick();
        // Only 2 s and no clock step: a start posted with a delay is not seen here.
        Intent next = nextStarted(from, 2000);
        if (next == null) {
            throw new AssertionError("nothing started by " + view);
        }
        return open(next);
    }

    /** The item view of a list row, after laying the list out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        // A 720 by 1280 layout creates views only for the rows that fit; position must be one of
        // them for a holder to be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the shown tab (fragment) of a screen with tabs, such as the main screen. */
    public static View tab(FragmentActivity screen) {
        // The first visible fragment in the manager's list is taken.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Runs the main looper, its clock moving on (first loads run 200 ms after setup), until done or timeout. */
    public static boolean until(Callable<Boolean> done, long timeoutMs) {
        return idleUntil(() -> {
            // Each check moves the looper clock 50 ms, so a load delayed 200 ms has run by about
            // the fourth check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.call();
        }, timeoutMs);
    }

    /** Waits up to 15 s for a condition, the main looper's clock moving on. */
    public static void until(String what, BooleanSupplier condition) {
        if (!until(condition::getAsBoolean, 15000)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** The next screen the activity starts (within 15 s). */
    public static Intent started(Activity activity) {
        Intent next = nextStarted(activity, 15000);
        if (next == null) {
            throw new AssertionError("no screen started by " + activity.getClass().getSimpleName());
        }
        return next;
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        // Waits without moving the looper clock and looks at the latest toast only: a matching
        // toast followed by another does not count.
        if (!idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15000)) {
            throw new AssertionError("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view that a user can tap (toasts shown before are forgotten); the looper runs, so the click debounce is reset. */
    public static void click(Activity activity, int id) {
        // Clearing toasts first means a later toast check can only match a toast from this click.
        ShadowToast.reset();
        tappable(activity.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews (buttons included) of a view tree, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree, so nothing under it is collected.
        if (!v.isShown()) {
            return;
        }
        // Empty texts are skipped; order is depth first, parent before children.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The views of a type in a view tree, breadth first (a match's own children are not searched). */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        List<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            // remove(0) makes the list a queue, giving breadth-first order.
            View v = views.remove(0);
            if (type.isInstance(v)) {
                found.add(type.cast(v));
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return found;
    }

    /** Draws a view tree into a PNG file; false where this host cannot draw. */
    public static boolean screenshot(View root, File file) {
        try {
            // A view not yet laid out is drawn at 480 by 800.
            int w = root.getWidth() > 0 ? root.getWidth() : 480;
            int h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Creates target/screens and any missing parents before writing.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            return false;
        }
    }
}

/*
 * Helpers the diary tests call between steps: resetting cached network objects, waiting on the
 * Robolectric main looper, tapping list rows and turning picker dialogs. waitFor and quiet move
 * the looper's clock forward in small steps while real time also passes. That way HTTP calls
 * running on other threads can answer and their callbacks run on the looper. The reset works by
 * field name through reflection, so it depends on RetrofitManager, DiaryApiHolder and
 * FollowApiProvider keeping these fields.
 */
package com.lanvavik.zero.diary

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import app.diary.api.DiaryApiHolder
import app.follow.api.FollowApiProvider
import com.lanvavik.zero.common.net.RetrofitManager
import com.lanvavik.zero.patient.Screens
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Calendar

/** Test helpers of the diary and follow-up plan tests. */
object DiaryTests {
    /** Points the app at this test's backend: base URLs and API proxies earlier tests built are forgotten. */
    fun useBackend() = forgetBackend()

    /** Forgets the base URLs and API proxies built for a test's backend (for the tests that follow). */
    fun forgetBackend() {
        val rm = RetrofitManager.getInstance()
        for (f in arrayOf("edlRetrofit", "cloudRetrofit", "adminRetrofit", "httpClient")) {
            // Nulling these fields leaves RetrofitManager with no Retrofit instances or client, so
            // the next use has to build them again against whatever backend the current test has.
            ReflectionHelpers.setField(rm, f, null)
        }
        ReflectionHelpers.setStaticField(DiaryApiHolder::class.java, "service", null)
        ReflectionHelpers.setStaticField(FollowApiProvider::class.java, "mFollowService", null)
    }

    /** Runs the main looper (its clock moving on) until [done] holds or 10 s passed; HTTP calls answer meanwhile. */
    fun waitFor(done: () -> Boolean): Boolean {
        // The 10 s limit is wall-clock time, not looper time. Each round moves the looper 100 ms,
        // checks the condition, then sleeps 20 ms so other threads can run.
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Waits until the app's HTTP calls have answered and their results reached the screen. */
    fun quiet() {
        // The client is read once. When it is null, the call-count check passes at once and only
        // the sleeps and settles remain.
        val client = ReflectionHelpers.getField<okhttp3.OkHttpClient?>(RetrofitManager.getInstance(), "httpClient")
        // Three rounds, because an answer handled on the looper can start another call. Each round
        // waits for no running calls, then lets 200 ms of posted work run.
        repeat(3) {
            Thread.sleep(100)
            waitFor { client == null || client.dispatcher().runningCallsCount() == 0 }
            settle(200)
        }
    }

    /** Lets posted work and layout run for [millis] of the looper's clock. */
    fun settle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A tap on [target] (in a list row), dispatched through the window as a finger would, so the list's touch listeners see it. */
    fun tap(list: RecyclerView, target: View) {
        // Window coordinates of the target's centre. A view at (40, 300) sized 200×60 gives x =
        // 140 and y = 330.
        val at = IntArray(2)
        target.getLocationInWindow(at)
        val x = (at[0] + target.width / 2).toFloat()
        val y = (at[1] + target.height / 2).toFloat()
        val t = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)
        val up = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0)
        // Dispatched from the root view, so every parent on the way, the list included, handles
        // the event as it would a finger.
        list.rootView.dispatchTouchEvent(down)
        list.rootView.dispatchTouchEvent(up)
        // Events taken with MotionEvent.obtain are returned to the pool once dispatched.
        down.recycle()
        up.recycle()
        settle(100)
    }

    /** The view [id] of the list's row at adapter position [position]. */
    fun <V : View> row(list: RecyclerView, position: Int, id: Int): V =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /** Turns the picker the last tap opened (its date and time wheels) to [millis] and confirms it. */
    fun pick(millis: Long) {
        // Settles first, so the dialog opened by the last tap exists before it is looked up.
        settle(100)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Calendar.getInstance uses the default time zone, so the wheels are set to the local date
        // and time of millis.
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        val root = dialog.window!!.decorView
        // Every DatePicker and TimePicker in the dialog is set, so a dialog with either picker or
        // both is handled.
        Screens.all(root, DatePicker::class.java).forEach { it.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]) }
        Screens.all(root, TimePicker::class.java).forEach { it.currentHour = c[Calendar.HOUR_OF_DAY]; it.currentMinute = c[Calendar.MINUTE] }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(100)
    }
}

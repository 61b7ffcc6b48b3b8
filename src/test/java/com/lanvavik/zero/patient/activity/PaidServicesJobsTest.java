/*
 * Robolectric tests of the paid flows behind the doctor tab, run against the stub backend and its
 * wallet. The helpers form one path. boundTab binds the patient to a family doctor on the backend
 * and in the local user row, and clickService opens one of that doctor's service cells. book walks
 * a video booking through the time picker and order form to the order screen, and payByWallet pays
 * it with the test password. billingStatus reads an order's status back through the API, so tests
 * can compare it before and after paying.
 */
package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.DoctorTab.click;
import static com.lanvavik.zero.patient.DoctorTab.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.patient.DoctorTab;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.BillingType;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;

/** From the doctor tab: booking and paying a video consult, the consult list, buying a service through UnionPay. */
@RunWith(RobolectricTestRunner.class)
public class PaidServicesJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Returns a new map holding only the signed-in phone; callers add their own keys to it.
     */
    static Map<String, Object> mine() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", SignedIn.PHONE);
        return params;
    }

    /** The doctor tab of a patient bound to doctor 2001 (the backend and the user row as binding leaves them). */
    static MainActivityV2 boundTab(BackendRule backend) {
        MainActivityV2 main = DoctorTab.open(backend.store(), 1);
        Map<String, Object> bind = mine();
        bind.put("doctorId", "2001");
        // Binds through the API and blocks until answered. The local user row is then given the
        // same doctor, so it matches what binding leaves on the backend.
        PatientApi.setFamilyDoctor(bind).toBlocking().first();
        User user = DoctorTab.user();
        user.doctorId = "2001";
        user.doctorName = "王明";
        // The update goes to the database opened for the signed-in phone.
        DbManager.getInstance().openDatabase(SignedIn.PHONE).update(user);
        return main;
    }

    /** The family doctor's service cell i (0 follow-up, 1 face diagnosis, 2 video consult), clicked. */
    static DoctorFamilyActivity clickService(MainActivityV2 main, int i) {
        DoctorFamilyActivity family = (DoctorFamilyActivity) click(main, Screens.tab(main).findViewById(R.id.cv_private_doctor));
        RecyclerView list = family.findViewById(R.id.recycler);
        // Waits until the family list's first row holds a nested service list with more than i
        // cells, since cell i is clicked next.
        assertTrue(Screens.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.rvDoctorService) != null
                && ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvDoctorService)).getChildCount() > i, 5000));
        clickRow(list.getChildAt(0).findViewById(R.id.rvDoctorService), i);
        return family;
    }

    static void dialogButton(int id) {
        // Taps a button of the most recently shown dialog.
        DoctorTab.tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * Returns the status of the first billing under the service id, or null when no type with that
     * id has billings. In these tests, 3 is the video consult and 2 is the face diagnosis.
     */
    static String billingStatus(int serviceId) {
        for (BillingType type : PatientApi.getMyOrders(mine()).toBlocking().first().billingTypes) {
            if (type.serviceId == serviceId && !type.billings.isEmpty()) {
                return type.billings.get(0).status;
            }
        }
        return null;
    }

    /** Books the 09:00 slot of the first Thursday the picker shows with the family doctor and opens its order screen. */
    static AVDiagnosisScheduledOrderActivity book(MainActivityV2 main) {
        // Cell 2 is the video consult.
        DoctorFamilyActivity family = clickService(main, 2);
        AVDiagnosisScheduledActivity booking = (AVDiagnosisScheduledActivity) com.lanvavik.zero.patient.Screens.open(DoctorTab.next(family));
        AVDiagnosisScheduledPickerActivity picker = (AVDiagnosisScheduledPickerActivity) click(booking, R.id.tv_time_period_picker);
        // The picker has loaded once its times are set.
        assertTrue(Screens.until(() -> picker.times != null, 5000));
        // Steps forward one period at a time until the header shows 周四, waiting for each load so
        // the header is read after it updates.
        while (!picker.tvTime.getText().toString().contains("周四")) {
            DoctorTab.tap(picker.findViewById(R.id.iv_next));
            assertTrue(Screens.until(() -> !picker.loading.isShowing(), 5000));
        }
        // The slot grid sits somewhere inside vtTime; its first cell is the slot that gets booked.
        GridView grid = grid(picker.vtTime);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        DoctorTab.tap(picker.findViewById(R.id.toolbar_right));
        // Robolectric does not deliver activity results on its own, so the picker's result intent
        // is handed back to the booking screen for the request it started.
        shadowOf(booking).receiveResult(shadowOf(booking).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((EditText) booking.findViewById(R.id.et_name)).setText("张三");
        ((EditText) booking.findViewById(R.id.et_contact)).setText("13800000002");
        DoctorTab.tap(booking.findViewById(R.id.tv_buy));
        // The dialog step runs only when a dialog is up, so booking works whether or not a coupon
        // applies.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            dialogButton(R.id.btn_next); // go on without a coupon
        }
        return (AVDiagnosisScheduledOrderActivity) com.lanvavik.zero.patient.Screens.open(DoctorTab.next(booking));
    }

    static void payByWallet(Activity order) {
        // Starts payment, types the test wallet password into the dialog and confirms.
        DoctorTab.tap(order.findViewById(R.id.btn_ok));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText(DoctorTab.PASSWORD);
        dialogButton(R.id.btn_next);
    }

    /**
     * Depth-first search that returns the first GridView at or under v, or null when there is
     * none.
     */
    static GridView grid(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                GridView g = grid(((ViewGroup) v).getChildAt(k));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }

    @Test
    public void aPaidConsultIsListedCalledOnlyInItsTimeAndCancelled() {
        MainActivityV2 main = boundTab(backend);
        // Credits the wallet before paying, so the payment goes through.
        backend.store().credit(DoctorTab.account.id, 5000);
        payByWallet(book(main));
        AVDiagnosisActivity consults = (AVDiagnosisActivity) click(main, Screens.tab(main).findViewById(R.id.tv_video));
        RecyclerView list = consults.findViewById(R.id.rv_av);
        assertTrue(Screens.until(() -> list.getChildCount() == 1, 5000));
        String time = ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();
        // The booked slot was a Thursday, listed as 星期四.
        assertTrue(time, time.contains("星期四"));
        DoctorTab.tap(list.getChildAt(0).findViewById(R.id.btn_call));
        // Calling before the booked time only shows av_diagnosis_not_start.
        assertTrue(Screens.until(() -> consults.getString(R.string.av_diagnosis_not_start).equals(ShadowToast.getTextOfLatestToast()), 5000));
        DoctorTab.tap(list.getChildAt(0).findViewById(R.id.btn_cancel));
        dialogButton(R.id.btn_next);
        // The cancel is confirmed once the backend's first schedule reaches rstatus "6".
        assertTrue(Screens.until(() -> PatientApi.getVideoReservationInfo(mine()).toBlocking().first().schedules.get(0).rstatus.equals("6"), 5000));
    }

    @Test
    public void aPreCallLogThatFailsLeavesTheConsultListRunning() {
        SignedIn.as(backend.store());
        AVDiagnosisActivity consults = org.robolectric.Robolectric.setupActivity(AVDiagnosisActivity.class);
        // With the backend stopped, the pre-call log request fails.
        backend.backend().stop();
        Throwable[] crash = new Throwable[1];
        // An exception that escapes to the thread's handler is caught here instead of ending the
        // run.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e); // on a device: the app ends
        consults.postPrecallLog(1, "2001", "doctor-2001");
        // Waits out the limit unless an exception escapes first; none escaping is the pass.
        Screens.until(() -> crash[0] != null, 1000);
        // Default handling is restored before asserting, so later code on this thread is not
        // affected.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(null, crash[0]);
    }

    @Test
    public void aFaceDiagnosisBoughtThroughUnionPayShowsItsPriceAndStaysUnpaid() {
        MainActivityV2 main = boundTab(backend);
        DoctorFamilyActivity family = clickService(main, 1);
        // Cell 1 is the face diagnosis; its dialog is accepted before the purchase screen opens.
        dialogButton(R.id.btn_next);
        PayServiceActivity buy = (PayServiceActivity) com.lanvavik.zero.patient.Screens.open(DoctorTab.next(family));
        DoctorTab.tap(buy.findViewById(R.id.ll_union_pay));
        DoctorTab.tap(buy.findViewById(R.id.btn_ok));
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            dialogButton(R.id.btn_next); // pay without a coupon
        }
        PayOrderActivity pay = (PayOrderActivity) com.lanvavik.zero.patient.Screens.open(DoctorTab.next(buy));
        // With no coupon applied, the fee and the total both show 100.00.
        assertEquals("100.00元", pay.tvFee.getText().toString());
        assertEquals("合计100.00元", pay.tvTotalFee.getText().toString());
        DoctorTab.tap(pay.findViewById(2131296439));
        // the UnionPay plug-in is not installed: its install prompt shows and nothing is paid
        assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // The face diagnosis billing stays at status "0".
        assertEquals("0", billingStatus(2));
        // No other screen is started, such as a success screen.
        assertTrue(shadowOf(pay).getNextStartedActivity() == null);
    }

    @Test
    public void aBookedConsultIsRefusedByTheEmptyWalletAndPaidOnceCredited() {
        MainActivityV2 main = boundTab(backend);
        AVDiagnosisScheduledOrderActivity order = book(main);
        // The order exists and is unpaid before any payment is tried.
        assertEquals("0", billingStatus(3));
        payByWallet(order);
        // With an empty wallet, the payment is refused with balance_insufficient and the status
        // stays "0".
        assertTrue(Screens.until(() -> order.getString(R.string.balance_insufficient).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("0", billingStatus(3));

        backend.store().credit(DoctorTab.account.id, 5000);
        payByWallet(order);
        // A second attempt after crediting succeeds and moves on to the success screen.
        assertEquals(PayOrderSuccessActivity.class, com.lanvavik.zero.patient.Screens.open(DoctorTab.next(order)).getClass());
        assertEquals("1", billingStatus(3));
        // 5000 credited minus the consult's price leaves 3000 cents, so 2000 was taken, once.
        assertEquals(3000, backend.store().balanceCents(DoctorTab.account.id));
    }
}

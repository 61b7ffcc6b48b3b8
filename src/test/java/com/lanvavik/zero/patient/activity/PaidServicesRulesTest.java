/*
 * Drives the patient app's paid-service calls, mostly by calling PatientApi directly with the same
 * parameter maps the screens build, and partly by opening single screens under Robolectric. Each
 * test starts from the account signed in by signIn, whose stored password is the MD5 hash that
 * payByWallet and the payment maps also send. mine and withDoctor build the identity part of every
 * request. reserve and payByWallet chain into a consult order and its wallet payment, and billing
 * reads the order list back to check whether it is paid. Every API call is made synchronous with
 * toBlocking().first(), so each assertion sees the store after the call.
 */
package com.lanvavik.zero.patient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.lanvavik.zero.common.pay.AliPay;
import com.lanvavik.zero.common.pay.AliPayResult;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.api.entity.AVScheduleOrder;
import com.lanvavik.zero.patient.api.entity.Billing;
import com.lanvavik.zero.patient.api.entity.BillingType;
import com.lanvavik.zero.patient.api.entity.Coupon;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Order;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendRule;
import stubs.backend.Store;

/**
 * The rules of following, binding and paying for doctors' services through the app's own PatientApi calls (the parameters its screens send)
 * and the screens that build without the main screen: follows and the family doctor change their
 * lists, a consult takes a free slot only, the wallet pays only with the password and a balance,
 * a coupon is taken once and lowers one order, and a pay stand-in leaves the order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidServicesRulesTest {
    /**
     * A new rule is built for each test instance, and its store is what both the helpers and the
     * assertions read and change.
     */
    @Rule
    public final BackendRule backend = new BackendRule();
    /**
     * The plain password the tests type; the account keeps only its MD5 hash, set in signIn.
     */
    private static final String PASSWORD = "secret1";
    private Store.Account account;

    @Before
    public void signIn() {
        // Signs the test account into the store; the record is kept so tests can credit its wallet
        // and read its balance by id.
        account = SignedIn.as(backend.store());
        // Stored as the MD5 digest of PASSWORD because payByWallet and the face-diagnosis payment
        // send the same digest, so both sides compare hashed values.
        account.password = DigestUtil.hashString(PASSWORD, "MD5");
    }

    /**
     * Identity fields every request carries: the signed-in phone and the user id read from the
     * app's preferences under key_user_id.
     */
    private static Map<String, Object> mine() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", SignedIn.PHONE);
        params.put("userid", PrefsUtil.getString(RuntimeEnvironment.getApplication(), "key_user_id"));
        return params;
    }

    private static Map<String, Object> withDoctor(String doctorId) {
        // Starts from a fresh mine() map on each call, so adding doctorId never leaks into another
        // request's parameters.
        Map<String, Object> params = mine();
        params.put("doctorId", doctorId);
        return params;
    }

    /** AVDiagnosisScheduledActivity's reservation: 10 minutes today with doctor 2001 in the slot given. */
    private static AVScheduleOrder reserve(String slot, Coupon coupon) {
        Map<String, Object> params = mine();
        // The reservation map uses the lowercase key doctorid rather than withDoctor's doctorId,
        // so it sets the key itself.
        params.put("doctorid", "2001");
        // Today's date, so every reservation here falls on one day and two reserve calls with the
        // same slot collide.
        params.put("vdDate", DateUtil.getCurrentDate());
        params.put("vdWeek", "1");
        params.put("vdStartTime", slot);
        params.put("duration", "10");
        // Type 4 is also the serviceType the coupon test filters its coupon list by.
        params.put("consumptionType", "4");
        params.put("linkman", "张三");
        params.put("linkphone", "13800000002");
        // Only with a coupon are its id and planMoney sent; the backend then lowers the order's
        // money, so 20.00 becomes 15.00 in the coupon test.
        if (coupon != null) {
            params.put("couponId", coupon.couponId);
            params.put("couponMoney", coupon.planMoney);
        }
        // toBlocking().first() waits for the first emitted response, so the reservation is in the
        // store when this returns; a refused one carries a non-zero status.
        return PatientApi.addVideoReservation(params).toBlocking().first();
    }

    /** AVOrderPasswordListener: the password check, then the wallet payment of the order. */
    private static int payByWallet(AVScheduleOrder order, String password) {
        // The password check goes first; its map carries requestType 1 alongside the hashed
        // password.
        Map<String, Object> verify = mine();
        verify.put("pwd", DigestUtil.hashString(password, "MD5"));
        verify.put("requestType", "1");
        int checked = PatientApi.verifyLoginPassword(verify).toBlocking().first().status;
        // A failed check returns its own status at once, so no payment call is made; a wrong
        // password yields 9 and the order stays unpaid.
        if (checked != 0) {
            return checked;
        }
        // The payment goes to the doctor stored on the order, with that order's number, commodity
        // type and money, so the backend charges what reserve priced.
        Map<String, Object> pay = withDoctor(order.doctorid);
        pay.put("password", DigestUtil.hashString(password, "MD5"));
        pay.put("commodityType", order.commodityType);
        pay.put("orderNumber", order.orderNumber);
        pay.put("orderMoney", order.orderMoney);
        // Returns the payment's status: 0 when the wallet was charged, and 6 in the test where the
        // balance was still below the 20.00 order.
        return PatientApi.confirmBuyDoctorService(pay).toBlocking().first().status;
    }

    /**
     * Looks up the user's order groups and returns the billings of the group whose serviceId
     * matches; in these tests consult orders land under 3 and face-diagnosis orders under 2.
     */
    private static List<Billing> billing(int serviceId) {
        for (BillingType type : PatientApi.getMyOrders(mine()).toBlocking().first().billingTypes) {
            if (type.serviceId == serviceId) {
                return type.billings;
            }
        }
        // With no matching group the list is empty, so a caller's get(0) throws instead of
        // passing.
        return new ArrayList<>();
    }

    @Test
    public void followAndFamilyDoctorChangeTheirLists() {
        // The first follow succeeds; repeating it for the same doctor is refused with status 4
        // instead of adding a second entry.
        assertEquals(0, PatientApi.attentionDoctor(withDoctor("2001")).toBlocking().first().status);
        assertEquals(4, PatientApi.attentionDoctor(withDoctor("2001")).toBlocking().first().status);
        // The followed doctor heads the linked list, flagged with isAtt 1.
        List<Doctor> follows = PatientApi.getLinkedDoctors(mine()).toBlocking().first().doctors;
        assertEquals("王明", follows.get(0).doctorName);
        assertEquals("1", follows.get(0).isAtt);
        PatientApi.cancelDoctorAttention(withDoctor("2001")).toBlocking().first();
        // Cancelling the only follow leaves the linked-doctor list empty, not null.
        assertTrue(PatientApi.getLinkedDoctors(mine()).toBlocking().first().doctors.isEmpty());

        // Before binding, the bought-service query for doctor 2002 answers with a non-zero status;
        // after setFamilyDoctor it returns that doctor, and removing the binding brings the
        // non-zero status back.
        assertNotEquals(0, PatientApi.getUserBuyServiceInfo(withDoctor("2002")).toBlocking().first().status);
        assertEquals(0, PatientApi.setFamilyDoctor(withDoctor("2002")).toBlocking().first().status);
        assertEquals("李静", PatientApi.getUserBuyServiceInfo(withDoctor("2002")).toBlocking().first().dataList.get(0).doctorName);
        assertEquals(0, PatientApi.removeFamilyDoctor(withDoctor("2002")).toBlocking().first().status);
        assertNotEquals(0, PatientApi.getUserBuyServiceInfo(withDoctor("2002")).toBlocking().first().status);
    }

    @Test
    public void aConsultTakesAFreeSlotAndATakenOneIsRefused() {
        // The picker reads doctorId from its intent to load that doctor's free slots.
        Intent i = new Intent().putExtra("doctorId", "2001");
        AVDiagnosisScheduledPickerActivity picker = Robolectric.buildActivity(AVDiagnosisScheduledPickerActivity.class, i).setup().get();
        // The slots arrive asynchronously; Screens.until polls for up to 5000 ms, and the
        // assertion fails if times is still null.
        assertTrue(Screens.until(() -> picker.times != null, 5000));
        // Today's first free slot starts at 09:00 and lasts half an hour.
        assertEquals("09:00-09:30", picker.times[0]);

        AVScheduleOrder order = reserve(picker.times[0], null);
        assertEquals(0, order.status);
        // 10 minutes at 2.00 a minute, the same rate the fee test's 60.0 for 30 minutes gives.
        assertEquals("20.00", order.orderMoney);
        // Booking the same slot again is refused with status 5, so a slot holds one reservation.
        assertEquals(5, reserve(picker.times[0], null).status);

        // A second picker loads the slots after the booking, so its first slot is now the taken
        // one.
        AVDiagnosisScheduledPickerActivity again = Robolectric.buildActivity(AVDiagnosisScheduledPickerActivity.class, i).setup().get();
        assertTrue(Screens.until(() -> again.times != null, 5000));
        // Cleared so that the toast asserted below can only come from this click.
        ShadowToast.reset();
        again.vtTime.setCheckItem(0);
        android.widget.GridView grid = findGrid(again.vtTime);
        // The checkable view holds a GridView; an item click on its first child is the tap a user
        // makes on the taken slot.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("该时段已被预约", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search of the view tree that returns the first GridView met, or null when the
     * subtree holds none.
     */
    private static android.widget.GridView findGrid(android.view.View v) {
        if (v instanceof android.widget.GridView) {
            return (android.widget.GridView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                android.widget.GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(k));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }

    @Test
    public void theWalletPaysOnlyWithThePasswordAndEnoughBalance() {
        // A fresh 10:00 consult order priced at 20.00, not yet paid.
        AVScheduleOrder order = reserve("10:00-10:30", null);
        // The wrong password stops at the check (9) before any charge; the right one passes it,
        // but the payment is refused (6) because the balance does not cover 20.00.
        assertEquals(9, payByWallet(order, "wrong12"));
        assertEquals(6, payByWallet(order, PASSWORD));
        // After both refusals the order's billing still has status 0, unpaid.
        assertEquals("0", billing(3).get(0).status);

        // 5000 cents is 50.00, enough for the order.
        backend.store().credit(account.id, 5000);
        assertEquals(0, payByWallet(order, PASSWORD));
        // 50.00 minus the 20.00 order leaves 3000 cents, which the balance call formats as 30.00.
        assertEquals(3000, backend.store().balanceCents(account.id));
        assertEquals("30.00", PatientApi.getReserveBalance(mine()).toBlocking().first().balance);
        Billing paid = billing(3).get(0);
        // The paid billing is the order just reserved, now with status 1.
        assertEquals(order.orderNumber, paid.orderNumber);
        assertEquals("1", paid.status);
    }

    @Test
    public void aCouponIsTakenOnceAndLowersOneOrder() {
        Map<String, Object> take = mine();
        take.put("validCode", "VIDEO5");
        // Taking the same valid code twice: the first take answers code 0 and the second code 2,
        // so the account holds one coupon from it.
        assertEquals("0", PatientApi.takeCoupon(take).toBlocking().first().code);
        assertEquals("2", PatientApi.takeCoupon(take).toBlocking().first().code);

        Map<String, Object> list = mine();
        // Filtered to serviceType 4, the consumption type reserve sends, and to status 0, a coupon
        // not yet used.
        list.put("serviceType", 4);
        list.put("status", 0);
        Coupon coupon = PatientApi.getCouponList(list).toBlocking().first().data.get(0);
        // With the coupon, the 20.00 consult is priced 15.00.
        assertEquals("15.00", reserve("11:00-11:30", coupon).orderMoney);
        // Using the same coupon on another slot is refused with 304.
        assertEquals(304, reserve("14:00-14:30", coupon).status);
        // Without a coupon, the same slot costs the full 20.00.
        assertEquals("20.00", reserve("14:00-14:30", null).orderMoney);
    }

    @Test
    public void anAlipayOrderEndsUnpaid() {
        // An order with payWay 1 is created first; its number, money and name then feed the
        // pay-info request.
        Map<String, Object> buy = withDoctor("2001");
        buy.put("commodityName", "面诊");
        buy.put("commodityType", "2");
        buy.put("payWay", "1");
        buy.put("orderMoney", "100.0");
        Order order = PatientApi.buyDoctorService(buy).toBlocking().first().orderList.get(0);

        // The pay-info map uses the out_trade_no, total_fee, subject and body keys, filled from
        // the created order.
        Map<String, Object> info = new HashMap<>();
        info.put("out_trade_no", order.orderNumber);
        info.put("total_fee", order.orderMoney);
        info.put("subject", order.commodityName);
        info.put("body", order.commodityType);
        String payInfo = PatientApi.getAlipayOrderInfo(info).toBlocking().first().alipayInfos.get(0).payInfo;

        String[] result = new String[1];
        // pay2 runs on an Activity built only to host the SDK call; the answer comes back through
        // the callback, so the test polls result for up to 5000 ms.
        new AliPay(Robolectric.buildActivity(android.app.Activity.class).setup().get()).pay2(payInfo, null, r -> result[0] = r);
        assertTrue(Screens.until(() -> result[0] != null, 5000));
        // With no answer set, the SDK's result status is anything but 9000.
        assertNotEquals("9000", new AliPayResult(result[0]).getResultStatus());

        Map<String, Object> verify = mine();
        verify.put("orderNumber", order.orderNumber);
        // The server-side check reports the order as unpaid, and its billing in group 2 keeps
        // status 0.
        assertNotEquals(0, PatientApi.verifyPayOrder(verify).toBlocking().first().status);
        assertEquals("0", billing(2).get(0).status);

        // a client that says "paid" (this test's own answer) is no payment: the server heard of none
        PayTask.answerNextPayWith("9000");
        // Reset so that the wait below sees only the second answer, not the first one still in the
        // array.
        result[0] = null;
        new AliPay(Robolectric.buildActivity(android.app.Activity.class).setup().get()).pay2(payInfo, null, r -> result[0] = r);
        assertTrue(Screens.until(() -> result[0] != null, 5000));
        assertEquals("9000", new AliPayResult(result[0]).getResultStatus());
        // So the client's status alone never marks an order paid: the server check and the billing
        // both stay unpaid.
        assertNotEquals(0, PatientApi.verifyPayOrder(verify).toBlocking().first().status);
        assertEquals("0", billing(2).get(0).status);
    }

    @Test
    public void theConsultFeeIsMinutesTimesThePriceBetweenTheMinimumAndThirty() {
        // Doctor 2001's profile; its fourth service is the one the consult screen prices.
        Doctor doctor = PatientApi.getDoctorById(withDoctor("2001")).toBlocking().first().dataList.get(0);
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AVDiagnosisScheduledActivity.class)
                .putExtra("doctor", doctor).putExtra("service", doctor.doctorServices.get(3));
        AVDiagnosisScheduledActivity a = Robolectric.buildActivity(AVDiagnosisScheduledActivity.class, i).setup().get();
        // 20.0 is 10 minutes at 2.0 a minute, the rate the 60.0 for 30 minutes below also gives.
        assertEquals("20.0", a.tvTotalFee.getText().toString());
        // Minus at the opening duration leaves it at 10, so 10 is the lower bound.
        a.findViewById(com.lanvavik.zero.patient.R.id.tv_minus).performClick();
        assertEquals("10", a.tvDuration.getText().toString());
        // Five taps are more than the steps from 10 to 30, so at least the last one hits the cap;
        // the duration stays 30 and the fee is 30 × 2.0 = 60.0.
        for (int k = 0; k < 5; k++) {
            com.lanvavik.zero.patient.DoctorTab.tap(a.findViewById(com.lanvavik.zero.patient.R.id.tv_plus));
        }
        assertEquals("30", a.tvDuration.getText().toString());
        assertEquals("60.0", a.tvTotalFee.getText().toString());
        // Tapping past 30 shows the max_scheduled_time string as a toast.
        assertEquals(a.getString(com.lanvavik.zero.patient.R.string.max_scheduled_time), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidFaceDiagnosisIsRatedOnceAnsweredAndCanBeComplainedAbout() {
        // 20000 cents, 200.00, so the wallet covers the service.
        backend.store().credit(account.id, 20000);
        Map<String, Object> buy = withDoctor("2002");
        buy.put("commodityName", "面诊");
        buy.put("commodityType", "2");
        buy.put("payWay", "4");
        // Creating the wallet order does not pay it; the face-diagnosis list stays empty until
        // confirmBuyDoctorService succeeds.
        com.lanvavik.zero.patient.api.entity.WalletOrder order = PatientApi.buyDoctorServiceWalletPay(buy).toBlocking().first();
        assertTrue(PatientApi.getFaceDiagnoseOrderInfo(mine()).toBlocking().first().diagnosisArrayList.isEmpty());
        // The payment map copies every field of the purchase map and adds the hashed password and
        // the new order number.
        Map<String, Object> pay = new HashMap<>(buy);
        pay.put("password", DigestUtil.hashString(PASSWORD, "MD5"));
        pay.put("orderNumber", order.orderNumber);
        assertEquals(0, PatientApi.confirmBuyDoctorService(pay).toBlocking().first().status);

        com.lanvavik.zero.patient.api.entity.Diagnosis face = PatientApi.getFaceDiagnoseOrderInfo(mine()).toBlocking().first().diagnosisArrayList.get(0);
        // A paid but unrated diagnosis reports a rating of 0.
        assertEquals("0", face.rating);
        Map<String, Object> rate = withDoctor(face.doctorId);
        rate.put("orderNumber", face.orderNumber);
        rate.put("estimate", "9");
        // An estimate of 9 is refused with a non-zero status while 4 is accepted, so 9 lies
        // outside the accepted range.
        assertNotEquals(0, PatientApi.submitServiceAppraise(rate).toBlocking().first().status);
        rate.put("estimate", "4");
        assertEquals(0, PatientApi.submitServiceAppraise(rate).toBlocking().first().status);
        Map<String, Object> complain = withDoctor(face.doctorId);
        complain.put("orderNumber", face.orderNumber);
        complain.put("complainInfo", "迟到");
        assertEquals(0, PatientApi.complainSpoonService(complain).toBlocking().first().status);

        // Reading the list again shows the rating and the complaint stored on the same order.
        face = PatientApi.getFaceDiagnoseOrderInfo(mine()).toBlocking().first().diagnosisArrayList.get(0);
        assertEquals("4", face.rating);
        assertEquals("Y", face.isComplain);
        assertEquals("迟到", face.complainInfo);
    }

    @Test
    public void aWeChatPayAnswerOtherThanOkSendsNoPaidBroadcast() {
        // An array, so the anonymous receiver can set the flag from inside.
        boolean[] paid = new boolean[1];
        // Catches any local broadcast on the WeChat pay-result action; the cancel below must not
        // send one.
        android.support.v4.content.LocalBroadcastManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .registerReceiver(new android.content.BroadcastReceiver() {
                    @Override
                    public void onReceive(android.content.Context c, Intent i) {
                        paid[0] = true;
                    }
                }, new android.content.IntentFilter("action_wechat_pay_result"));
        com.lanvavik.zero.patient.wxapi.WXPayEntryActivity wx =
                Robolectric.buildActivity(com.lanvavik.zero.patient.wxapi.WXPayEntryActivity.class).setup().get();
        // A minimal response: only the type is overridden, and its error code is set to
        // user-cancel below.
        com.tencent.mm.sdk.modelbase.BaseResp cancelled = new com.tencent.mm.sdk.modelbase.BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        cancelled.errCode = com.tencent.mm.sdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(cancelled);
        // The always-false condition makes until just idle for 300 ms, letting posted work and the
        // toast run.
        Screens.until(() -> false, 300);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        // The cancel finished the screen without sending any pay-result broadcast.
        assertTrue(!paid[0]);
    }

    @Test
    public void theWeChatAndUnionPayStandInsLeaveAServiceOrderUnpaid() {
        // Both payment choices run the same flow, each in a freshly built screen.
        int[] ways = {com.lanvavik.zero.patient.R.id.ll_wechat_pay, com.lanvavik.zero.patient.R.id.ll_union_pay};
        for (int k = 0; k < ways.length; k++) {
            // what PayServiceClickListener sends for the face diagnosis of doctor 2001
            Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PayServiceActivity.class)
                    .putExtra("doctorId", "2001").putExtra("subject", "面诊").putExtra("subjectType", "2")
                    .putExtra("fee", 100.0).putExtra("doctor_name", "王明");
            PayServiceActivity buy = Robolectric.buildActivity(PayServiceActivity.class, i).setup().get();
            com.lanvavik.zero.patient.DoctorTab.tap(buy.findViewById(ways[k]));
            com.lanvavik.zero.patient.DoctorTab.tap(buy.findViewById(com.lanvavik.zero.patient.R.id.btn_ok));
            // A dialog may show after OK; when it does, its next button continues to payment.
            android.app.Dialog noCoupon = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (noCoupon != null && noCoupon.isShowing()) {
                com.lanvavik.zero.patient.DoctorTab.tap(noCoupon.findViewById(com.lanvavik.zero.patient.R.id.btn_next));
            }
            // The screen that PayServiceActivity starts next is opened as the order-payment
            // screen.
            PayOrderActivity pay = (PayOrderActivity) com.lanvavik.zero.patient.Screens.open(com.lanvavik.zero.patient.DoctorTab.next(buy));
            ShadowToast.reset();
            com.lanvavik.zero.patient.DoctorTab.tap(pay.findViewById(2131296439));
            // Idles 300 ms so the order request has landed before the billing is read.
            Screens.until(() -> false, 300);
            // Each pass adds one order to group 2, so after pass k there are k + 1, all still
            // unpaid.
            assertEquals(k + 1, billing(2).size());
            for (Billing b : billing(2)) {
                assertEquals("0", b.status);
            }
        }
    }

    @Test
    public void aUnionPayOrderWithACouponSendsTheWholeCents() {
        String[] sent = new String[1];
        // Records the orderMoney the union-pay purchase sends and answers with an empty JSON
        // object.
        backend.backend().post("v2/buyDoctorSerivceUnionPay", req -> {
            sent[0] = req.param("orderMoney");
            return new com.google.gson.JsonObject();
        });
        // Reads the backend's private route list by reflection.
        List<Object> routes = BackendRule.field(backend.backend(), "routes");
        routes.add(0, routes.remove(routes.size() - 1)); // heard before the stand-in's own route
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayServiceActivity.class)
                .putExtra("doctorId", "2001").putExtra("subject", "随访").putExtra("subjectType", "1").putExtra("fee", 19.9);
        PayServiceActivity buy = Robolectric.buildActivity(PayServiceActivity.class, i).setup().get();
        Coupon coupon = new Coupon();
        coupon.planMoney = 9.9;
        // Delivers a 9.9 coupon through the screen's result callback before the payment choice is
        // made.
        buy.onActivityResult(2, android.app.Activity.RESULT_OK, new Intent().putExtra("coupon", coupon));
        com.lanvavik.zero.patient.DoctorTab.tap(buy.findViewById(com.lanvavik.zero.patient.R.id.ll_union_pay));
        com.lanvavik.zero.patient.DoctorTab.tap(buy.findViewById(com.lanvavik.zero.patient.R.id.btn_ok));
        // Waits up to 5000 ms for the purchase request to reach the recorder.
        assertTrue(Screens.until(() -> sent[0] != null, 5000));
        // Sent in whole cents: 10.00 yuan is 1000, with no decimal point.
        assertEquals("1000", sent[0]); // 19.9 - 9.9 yuan
    }
}

/*
 * Lets a patient book a timed video consultation with a doctor and submit it as an order. initData
 * loads the logged-in User and the doctor and service from the Intent, then shows the minimum
 * duration and its price. The minus and plus buttons move the duration in steps of 5 minutes and
 * recompute totalMoney, the coupon discount and the shortfall against balance. onActivityResult
 * takes the chosen date, week and time and a coupon from two picker screens, and every onResume
 * fetches the balance again. addAVDiagnosisSchedule checks the form and posts the reservation,
 * adding coupon fields only while the coupon's threshold is still met.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.MoneyUtils;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.Coupon;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AVDiagnosisScheduledActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time_period)
    TextView tvTimePeriod;
    @BindView(R.id.tv_time_period_picker)
    TextView tvTimePeriodPicker;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_minus)
    TextView tvMinus;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount_less)
    TextView tvAmountLess;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_contact)
    AppCompatEditText etContact;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_min_time)
    TextView tvMinTime;

    /**
     * Request codes that let onActivityResult tell the schedule picker's result from the coupon
     * picker's.
     */
    private static final int REQUEST_SCHEDULE_PICKER = 0x01;
    private static final int REQUEST_COUPON_PICKER = 0x02;

    /**
     * The chosen slot stays null until the schedule picker returns RESULT_OK with data, and is
     * sent as vdDate, vdWeek and vdStartTime.
     */
    private String date;
    private String week;
    private String time;

    DoctorService doctorService;
    Doctor doctor;
    String phone;
    User user;
    Loading loading;

    /**
     * Booked minutes. It starts at 10, but initData replaces it with the service's minServiceTime
     * when a service is passed in. Minus stops when it equals that minimum and plus stops when it
     * equals 30.
     */
    private int duration = 10;
    /**
     * totalMoney is the MoneyUtils.multiply result of duration and servicePrice, before any
     * coupon. balance is compared with it to show the recharge shortfall. coupon is the applied
     * coupon, or null when none is in use.
     */
    double totalMoney;
    double balance;
    Coupon coupon;

    @Override
    protected int setContentResId() {
        return R.layout.activity_video_diagnosis_scheduled;
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.video_diagnosis_scheduled);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    private void initData() {
        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");
        // The User row is looked up by the account phone in that account's own database.
        // requestBalance and addAVDiagnosisSchedule read its userid.
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);

        Intent intent = getIntent();
        // Either extra may be absent, and the null checks below only skip the display. The picker
        // click and order submission read doctor and doctorService directly, so they expect both
        // to be present.
        doctor = intent.getParcelableExtra("doctor");
        doctorService = intent.getParcelableExtra("service");

        if (doctor != null) {
            tvDoctorName.setText(doctor.doctorName);
        }
        if (doctorService != null) {
            duration = doctorService.minServiceTime;
            tvMinTime.setText(getString(R.string.min_scheduled_time, duration));
            // A non-numeric servicePrice makes parseDouble throw NumberFormatException here and in
            // both duration handlers.
            totalMoney = MoneyUtils.multiply(duration, Double.parseDouble(doctorService.servicePrice));
            tvTotalFee.setText(String.valueOf(totalMoney));
            tvFee.setText(getString(R.string.total_fee, String.valueOf(totalMoney)));
            tvUnitPrice.setText(String.format("%s%s", doctorService.servicePrice, doctorService.serviceUnit));
        }
        tvDuration.setText(String.valueOf(duration));

        etName.addTextChangedListener(new AVDiagnosisNameTextWatcher(this));
    }

    @OnClick({R.id.toolbar_left, R.id.tv_time_period_picker, R.id.tv_buy,
            R.id.tv_minus, R.id.tv_plus, R.id.tv_recharge, R.id.coupon})
    @SuppressLint("SetTextI18n")
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.tv_time_period_picker:
                Intent intent = new Intent(this, AVDiagnosisScheduledPickerActivity.class);
                intent.putExtra("doctorId", doctor.doctorId);
                startActivityForResult(intent, REQUEST_SCHEDULE_PICKER);
                break;
            case R.id.tv_buy:
                // The tip dialog appears only when no coupon is applied and the label is not the
                // no_optimal_coupon text. A cancelled coupon picker sets that text, so the order
                // goes straight through. A coupon dropped by a duration change sets optimal_coupon
                // instead, so the dialog still shows.
                if (coupon == null && !getString(R.string.no_optimal_coupon)
                        .equals(tvCoupon.getText())) {
                    TipsDialog dialog = new TipsDialog(this);
                    dialog.show();
                    dialog.setTitle(R.string.tips);
                    dialog.setMessage(R.string.schedule_no_use_coupon_tips);
                    dialog.setRightButtonText(R.string.schedule_continue_order);
                    dialog.setLeftButtonText(R.string.schedule);
                    dialog.setOnOkClickListener(new AVDiagnosisOkClickListener(this));
                    dialog.setOnCancelClickListener(new AVDiagnosisCancelClickListener(this));
                } else {
                    addAVDiagnosisSchedule();
                }
                break;
            case R.id.tv_minus:
                // Without a service there is no price, so the click is ignored. At the minimum
                // only the toast shows; with minServiceTime 10, the value goes from 15 to 10 and
                // then stops.
                if (doctorService != null) {
                    if (duration == doctorService.minServiceTime) {
                        Toast.makeText(this,
                                getString(2131689582, doctorService.minServiceTime),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    break;
                }
                duration -= 5;
                tvDuration.setText(String.valueOf(duration));
                totalMoney = MoneyUtils.multiply(duration, Double.parseDouble(doctorService.servicePrice));
                // A coupon stays applied only while the new total still reaches its
                // startOrderMoney. For example, a total of 40 against a threshold of 50 drops the
                // coupon, resets the label to grey optimal_coupon and shows the undiscounted
                // total.
                if (coupon != null) {
                    if (totalMoney >= coupon.startOrderMoney) {
                        tvTotalFee.setText(String.valueOf(MoneyUtils.subtract(totalMoney, coupon.planMoney)));
                    } else {
                        coupon = null;
                        tvCoupon.setText(R.string.optimal_coupon);
                        tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
                        tvTotalFee.setText(String.valueOf(totalMoney));
                    }
                } else {
                    tvTotalFee.setText(String.valueOf(totalMoney));
                }
                // tvFee always shows the undiscounted total, while tvTotalFee carries any
                // discount.
                tvFee.setText(getString(R.string.total_fee, String.valueOf(totalMoney)));
                // The shortfall is totalMoney minus balance, or 0 once the balance covers it. The
                // comparison uses the full total, not the discounted one.
                if (balance < totalMoney) {
                    double amount = MoneyUtils.subtract(totalMoney, balance);
                    tvAmountLess.setText(getString(R.string.recharge_amount_less, String.valueOf(amount)));
                } else {
                    tvAmountLess.setText(getString(R.string.recharge_amount_less, String.valueOf(0)));
                }
                break;
            case R.id.tv_plus:
                if (doctorService == null) {
                    break;
                }
                // The upper bound is an equality check: from 10, plus gives 15, 20, 25, 30 and
                // then only the max_scheduled_time toast.
                if (duration == 30) {
                    Toast.makeText(this, R.string.max_scheduled_time, Toast.LENGTH_SHORT).show();
                    return;
                }
                // From here the steps mirror the minus branch: recompute the total, recheck the
                // coupon, and refresh both fee texts and the shortfall.
                duration += 5;
                tvDuration.setText(String.valueOf(duration));
                totalMoney = MoneyUtils.multiply(duration, Double.parseDouble(doctorService.servicePrice));
                if (coupon != null) {
                    if (totalMoney >= coupon.startOrderMoney) {
                        tvTotalFee.setText(String.valueOf(MoneyUtils.subtract(totalMoney, coupon.planMoney)));
                    } else {
                        coupon = null;
                        tvCoupon.setText(R.string.optimal_coupon);
                        tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
                        tvTotalFee.setText(String.valueOf(totalMoney));
                    }
                } else {
                    tvTotalFee.setText(String.valueOf(totalMoney));
                }
                tvFee.setText(getString(R.string.total_fee, String.valueOf(totalMoney)));
                if (balance < totalMoney) {
                    double amount = MoneyUtils.subtract(totalMoney, balance);
                    tvAmountLess.setText(getString(R.string.recharge_amount_less, String.valueOf(amount)));
                } else {
                    tvAmountLess.setText(getString(R.string.recharge_amount_less, String.valueOf(0)));
                }
                break;
            case R.id.tv_recharge:
                // Recharging happens on another screen, and onResume refreshes the balance here
                // when the user comes back.
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.coupon:
                Intent couponIntent = new Intent(this, CouponSelectActivity.class);
                // The same value 4 is sent as consumptionType with the order. order_money is the
                // undiscounted total, so the picker sees the amount before any current coupon.
                couponIntent.putExtra("coupon_type", 4);
                couponIntent.putExtra("order_money", totalMoney);
                startActivityForResult(couponIntent, REQUEST_COUPON_PICKER);
                break;
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by request code. A result without RESULT_OK or without data
        // leaves the current slot unchanged.
        if (requestCode == REQUEST_SCHEDULE_PICKER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    date = data.getStringExtra("date");
                    week = data.getStringExtra("week");
                    time = data.getStringExtra("time");

                    tvDate.setText(date);
                    tvTimePeriod.setText(time);
                }
            }
        } else if (requestCode == REQUEST_COUPON_PICKER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    coupon = data.getParcelableExtra("coupon");
                    if (coupon != null) {
                        // %.0f prints planMoney with no decimals, so 10.0 shows as -10.
                        tvCoupon.setText(String.format("%s%.0f", "-", coupon.planMoney));
                        tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.red));
                        tvTotalFee.setText(getString(R.string.total_fee,
                                String.valueOf(MoneyUtils.subtract(totalMoney, coupon.planMoney))));
                    }
                }
            } else if (resultCode == 0) {
                coupon = null;
                tvCoupon.setText(R.string.no_optimal_coupon);
                tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
                tvTotalFee.setText(getString(R.string.total_fee, String.valueOf(totalMoney)));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume, the balance is fetched on first display and again on each
        // return, such as from RechargeActivity.
        requestBalance();
    }

    private void requestBalance() {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", user.userid);
        loading.show();
        // The request runs on an IO thread, and its result reaches BalanceSubscriber, which
        // receives this activity, on the main thread. Loading is shown before subscribing.
        PatientApi.getReserveBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BalanceSubscriber(this));
    }

    /**
     * Package-visible, so other classes in this package can call it. It returns early with a toast
     * at the first failed check, in the order slot, name, contact, then phone format.
     */
    final void addAVDiagnosisSchedule() {
        String name = etName.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        // This blocks only when time, date and week are all empty; if any one is set, the check
        // passes.
        if (TextUtils.isEmpty(time) && TextUtils.isEmpty(date) && TextUtils.isEmpty(week)) {
            Toast.makeText(this, R.string.empty_scheduled_time_period, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.empty_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            Toast.makeText(this, R.string.empty_contact, Toast.LENGTH_SHORT).show();
            return;
        }
        // The contact must be at least 11 characters long and also pass AppUtils.isPhoneNumber.
        if (contact.length() < 11 || !AppUtils.isPhoneNumber(contact)) {
            Toast.makeText(this, R.string.invalid_phone_number, Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        params.put("userid", user.userid);
        params.put("doctorName", doctor.doctorName);
        params.put("doctorPhone", doctor.phone);
        params.put("doctorid", doctor.doctorId);
        params.put("vdDate", date);
        params.put("vdWeek", week);
        params.put("vdStartTime", time);
        params.put("duration", String.valueOf(duration));
        // billingMoney is the raw servicePrice text, not the computed total.
        params.put("billingMoney", doctorService.servicePrice);
        params.put("billingUnit", doctorService.serviceUnit);
        params.put("consumptionType", "4");
        params.put("linkman", name);
        params.put("linkphone", contact);
        // The coupon is rechecked against the current total. With a total of 50 and a
        // startOrderMoney of 60, no coupon fields are sent and planMoney is "50.0".
        if (coupon != null && coupon.startOrderMoney <= totalMoney) {
            params.put("couponId", coupon.couponId);
            params.put("couponMoney", coupon.planMoney);
            params.put("planMoney", String.valueOf(MoneyUtils.subtract(totalMoney, coupon.planMoney)));
        } else {
            params.put("planMoney", String.valueOf(totalMoney));
        }

        loading.show();
        // The call is composed with RxTransformers.getIoTransformer(), and ScheduleOrderSubscriber
        // receives this activity to handle the reply.
        PatientApi.addVideoReservation(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new ScheduleOrderSubscriber(this));
    }
}

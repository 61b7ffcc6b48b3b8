/*
 * Lets the user pay for a doctor service. It reads the service, doctor, subject type and fee from
 * the launching intent, offers four payment methods and an optional coupon, and submits an order
 * request. Clicking a payment row or its radio button checks it, and the checked-change callback
 * stores the matching code in payType. The coupon picker's result sets coupon and the total label.
 * The OK button sends the order through one of four builders, chosen by payType; each posts the
 * same fields to a different PatientApi call. setup must run before any click, because it fills
 * phone, doctorId, subjectType and fee, which the builders read.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.MoneyUtils;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.Coupon;
import com.lanvavik.zero.patient.api.entity.Order;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayServiceActivity extends BaseToolbarActivity {
    /**
     * Request code that onActivityResult uses to recognise the coupon picker's result.
     */
    private static final int REQUEST_COUPON_PICKER = 2;

    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.rb_wechat_pay)
    RadioButton rbWechatPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.tv_service_item)
    TextView tvServiceItem;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;

    @BindView(R.id.rb_union_pay)
    RadioButton rbUnionPay;
    @BindView(R.id.ll_union_pay)
    LinearLayout llUnionPay;
    @BindView(R.id.rb_wallet_pay)
    RadioButton rbWalletPay;
    @BindView(R.id.ll_wallet_pay)
    LinearLayout llWalletPay;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    /**
     * Created in setup and shown just before each order request is sent.
     */
    Loading loading;
    /**
     * Raw string from the intent: "1" shows the member title, "2" the sign-in title, anything else
     * the doctor-service title. The coupon row click parses it with Integer.parseInt, so a null or
     * non-numeric value throws NumberFormatException there.
     */
    String subjectType;
    private String subject;
    String doctorId;
    String doctorName;

    /**
     * Payment code sent as payWay: 1 Alipay, 2 WeChat, 3 UnionPay, 4 wallet. It starts at 1, so
     * the Alipay path runs until another radio button is checked.
     */
    int payType = 1;
    private String phone;
    /**
     * Service price in yuan from the "fee" extra, or 0 if the extra is missing.
     */
    double fee;
    /**
     * Null while no coupon is applied. It is set by a successful picker result and cleared when
     * the picker is cancelled.
     */
    private Coupon coupon;

    @OnClick({R.id.toolbar_left, R.id.ll_alipay, R.id.ll_wechat_pay, R.id.ll_union_pay, R.id.ll_wallet_pay,
            R.id.ll_coupon, R.id.rb_alipay, R.id.rb_wechat_pay, R.id.rb_union_pay, R.id.rb_wallet_pay,
            R.id.btn_ok})
    void onViewClick(final View v) {
        // A row and its own radio button set the same four states, so exactly one method stays
        // checked. Each setChecked(true) fires onCheckedChangedClick, which updates payType.
        switch (v.getId()) {
            case R.id.ll_alipay:
                rbAlipay.setChecked(true);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(false);
                rbWalletPay.setChecked(false);
                break;
            case R.id.rb_alipay:
                rbAlipay.setChecked(true);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(false);
                rbWalletPay.setChecked(false);
                break;
            case R.id.ll_wechat_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(true);
                rbUnionPay.setChecked(false);
                rbWalletPay.setChecked(false);
                break;
            case R.id.rb_wechat_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(true);
                rbUnionPay.setChecked(false);
                rbWalletPay.setChecked(false);
                break;
            case R.id.ll_union_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(true);
                rbWalletPay.setChecked(false);
                break;
            case R.id.rb_union_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(true);
                rbWalletPay.setChecked(false);
                break;
            case R.id.ll_wallet_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(false);
                rbWalletPay.setChecked(true);
                break;
            case R.id.rb_wallet_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(false);
                rbWalletPay.setChecked(true);
                break;
            case R.id.ll_coupon:
                // Sends the subject type as an int and the current fee to the picker. The chosen
                // coupon comes back in onActivityResult under REQUEST_COUPON_PICKER.
                Intent intent = new Intent(PayServiceActivity.this, CouponSelectActivity.class);
                intent.putExtra("coupon_type", Integer.parseInt(subjectType));
                intent.putExtra("order_money", fee);
                startActivityForResult(intent, REQUEST_COUPON_PICKER);
                break;

            case R.id.toolbar_left:
                onBackPressed();
                break;

            case R.id.btn_ok:
                // No coupon chosen while the coupon row offers one: ask before paying
                if (coupon == null && !getString(R.string.get_coupon).equals(tvCoupon.getText())) {
                    TipsDialog dialog = new TipsDialog(this);
                    dialog.show();
                    dialog.setTitle(R.string.tips);
                    dialog.setMessage(R.string.get_coupon_tips);
                    dialog.setRightButtonText(R.string.not_use);
                    dialog.setLeftButtonText(R.string.select_again);
                    // Confirming pays at once with the current payType and no coupon, so the full
                    // fee is sent.
                    dialog.setOnOkClickListener(new TipsDialog.OnOkClickListener() {
                        @Override
                        public void onOkClick(Dialog dialog) {
                            if (payType == 1) {
                                generateOrder();
                            } else if (payType == 2) {
                                generateWXOrder();
                            } else if (payType == 3) {
                                generateUnionOrder();
                            } else if (payType == 4) {
                                generateWalletOrder();
                            }
                        }
                    });
                    dialog.setOnCancelClickListener(new TipsDialog.OnCancelClickListener() {
                        @Override
                        public void onCancelClick(Dialog dialog) {
                            // Cancelling only closes the dialog, so the user stays here and can
                            // open the coupon picker.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // A coupon is applied, or the coupon row still shows its default label, so
                    // payment starts without asking. A payType outside 1 to 4 sends nothing.
                    if (payType == 1) {
                        generateOrder();
                    } else if (payType == 2) {
                        generateWXOrder();
                    } else if (payType == 3) {
                        generateUnionOrder();
                    } else if (payType == 4) {
                        generateWalletOrder();
                    }
                }
                break;
        }
    }

    /**
     * Alipay path. orderMoney is in yuan: with fee 99 and a coupon planMoney of 10, the difference
     * of 89 is sent as yuan. The cents-based UnionPay and WeChat paths would send 8900 for the
     * same order.
     */
    final void generateOrder() {
        Map<String, Object> param = new HashMap<>();
        param.put("accountNumber", phone);
        param.put("doctorId", doctorId);
        // Timestamp of the moment the order is submitted, not of when the screen opened.
        param.put("orderDateTime", DateParser.formatDateTime(System.currentTimeMillis()));
        param.put("commodityName", subject);
        param.put("commodityType", String.valueOf(subjectType));
        param.put("payWay", String.valueOf(payType));
        if (coupon != null) {
            // orderMoney is sent as a string, but couponMoney goes in as planMoney's own value,
            // unconverted.
            param.put("orderMoney", String.valueOf(MoneyUtils.subtract(fee, coupon.planMoney)));
            param.put("couponId", coupon.couponId);
            param.put("couponMoney", coupon.planMoney);
        } else {
            param.put("orderMoney", String.valueOf(fee));
        }
        loading.show();
        // The request runs on a new thread, and the result is delivered on the main thread to
        // PayServiceOrdersSubscriber, which holds this activity.
        PatientApi.buyDoctorService(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayServiceOrdersSubscriber(this));
    }

    /**
     * UnionPay path. It builds the same fields as the Alipay order, but orderMoney is in cents.
     */
    final void generateUnionOrder() {
        Map<String, Object> param = new HashMap<>();
        param.put("accountNumber", phone);
        param.put("doctorId", doctorId);
        param.put("orderDateTime", DateParser.formatDateTime(System.currentTimeMillis()));
        param.put("commodityName", subject);
        param.put("commodityType", String.valueOf(subjectType));
        param.put("payWay", String.valueOf(payType));
        // Amount is sent in cents
        if (coupon != null) {
            // The discounted yuan amount is multiplied by 100 and cast to int, which drops any
            // fractional part. For example, fee 99.5 with a planMoney of 10 gives 8950.
            param.put("orderMoney", String.valueOf((int) MoneyUtils.multiply(MoneyUtils.subtract(fee, coupon.planMoney), 100)));
            param.put("couponId", coupon.couponId);
            param.put("couponMoney", coupon.planMoney);
        } else {
            param.put("orderMoney", String.valueOf((int) MoneyUtils.multiply(fee, 100)));
        }
        loading.show();
        loading.show();
        // Results go to PayServiceOrderSubscriber, a different class from the Alipay path's
        // PayServiceOrdersSubscriber.
        PatientApi.buyDoctorServiceUnionPay(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayServiceOrderSubscriber(this));
    }

    /**
     * WeChat path. Its amounts are in cents like the UnionPay order, and it posts through
     * requestScanPay with its own subscriber.
     */
    final void generateWXOrder() {
        Map<String, Object> param = new HashMap<>();
        param.put("accountNumber", phone);
        param.put("doctorId", doctorId);
        param.put("orderDateTime", DateParser.formatDateTime(System.currentTimeMillis()));
        param.put("commodityName", subject);
        param.put("commodityType", String.valueOf(subjectType));
        param.put("payWay", String.valueOf(payType));
        // Amount is sent in cents
        if (coupon != null) {
            param.put("orderMoney", String.valueOf((int) MoneyUtils.multiply(MoneyUtils.subtract(fee, coupon.planMoney), 100)));
            param.put("couponId", coupon.couponId);
            param.put("couponMoney", coupon.planMoney);
        } else {
            // No coupon: with fee 99.0 this sends "9900".
            param.put("orderMoney", String.valueOf((int) MoneyUtils.multiply(fee, 100)));
        }
        loading.show();
        PatientApi.requestScanPay(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayServiceWxPaySubscriber(this));
    }

    /**
     * Wallet path. Like the Alipay order it sends orderMoney in yuan, but it sets its threads with
     * the shared IO transformer instead of explicit schedulers.
     */
    final void generateWalletOrder() {
        Map<String, Object> param = new HashMap<>();
        param.put("accountNumber", phone);
        param.put("doctorId", doctorId);
        param.put("orderDateTime", DateParser.formatDateTime(System.currentTimeMillis()));
        param.put("commodityName", subject);
        param.put("commodityType", String.valueOf(subjectType));
        param.put("payWay", String.valueOf(payType));
        if (coupon != null) {
            param.put("orderMoney", String.valueOf(MoneyUtils.subtract(fee, coupon.planMoney)));
            param.put("couponId", coupon.couponId);
            param.put("couponMoney", coupon.planMoney);
        } else {
            param.put("orderMoney", String.valueOf(fee));
        }
        loading.show();
        PatientApi.buyDoctorServiceWalletPay(param)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new WalletOrderSubscriber(this));
    }

    /**
     * Only transitions to checked change payType. Uncheck events are ignored, so the order of
     * setChecked calls in onViewClick cannot reset the code.
     */
    @OnCheckedChanged({R.id.rb_alipay, R.id.rb_wechat_pay, R.id.rb_union_pay, R.id.rb_wallet_pay})
    void onCheckedChangedClick(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_alipay:
                if (isChecked) {
                    payType = 1;
                }
                break;
            case R.id.rb_wechat_pay:
                if (isChecked) {
                    payType = 2;
                }
                break;
            case R.id.rb_union_pay:
                if (isChecked) {
                    payType = 3;
                }
                break;

            case R.id.rb_wallet_pay:
                if (isChecked) {
                    payType = 4;
                }
                break;
        }
    }

    /**
     * The toolbar is set before setup, which writes the title into toolbarTitle.
     */
    @Override protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    /**
     * Runs UnionPayTask on a background thread. It gets a transaction number directly rather than
     * through PatientApi.
     */
    private void testUnionPay() {
        (new UnionPayTask()).execute();
    }

    @Override protected int setContentResId() {
        return R.layout.activity_pay_service;
    }

    @Override protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Fills all order fields from preferences and the intent, then the labels. It must run before
     * any click handler reads this state.
     */
    protected void setup() {
        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");
        Intent intent = getIntent();
        doctorId = intent.getStringExtra("doctorId");
        doctorName = intent.getStringExtra("doctor_name");
        subject = intent.getStringExtra("subject");
        subjectType = intent.getStringExtra("subjectType");
        fee = intent.getDoubleExtra("fee", 0);
        tvServiceItem.setText(subject);
        // Drops a trailing ".0" from the decimal text: String.valueOf(99.0) is "99.0", which is
        // shown as "99", while "99.5" is left as is.
        String price = String.valueOf(fee);
        if (price.endsWith(".0")) {
            price = price.substring(0, price.length() - 2);
        } else if (price.endsWith(".00")) {
            price = price.substring(0, price.length() - 3);
        }

        // Subject type "2" hides the coupon row; the other types show it and use a different title
        // and fee format.
        if ("1".equals(subjectType)) {
            llCoupon.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.member);
            tvFee.setText(getString(R.string.price_month, price));
        } else if ("2".equals(subjectType)) {
            llCoupon.setVisibility(View.GONE);
            toolbarTitle.setText(R.string.sign_in);
            tvFee.setText(getString(R.string.singular, String.valueOf(price)));
        } else {
            llCoupon.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.doctor_service);
            tvFee.setText(getString(R.string.singular, String.valueOf(price)));
        }
        tvTotalFee.setText(getString(R.string.yuan, String.valueOf(price)));
        // Grey marks the coupon label as unused; onActivityResult turns it red when a coupon is
        // applied.
        tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with data applies the returned coupon. RESULT_CANCELED removes any applied
        // coupon. Any other result code changes nothing.
        if (requestCode == REQUEST_COUPON_PICKER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    coupon = data.getParcelableExtra("coupon");
                    // The picker must return a "coupon" extra, because planMoney is read at once.
                    // A planMoney of 10 is shown as "-10.00".
                    tvCoupon.setText(String.format("%s%.2f", "-", coupon.planMoney));
                    tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.red));
                    // The total is computed the same way the order builders compute it. With fee
                    // 99 and planMoney 10, "89.0" is trimmed to "89".
                    String total = String.valueOf(MoneyUtils.subtract(fee, coupon.planMoney));
                    if (total.endsWith(".0")) {
                        total = total.substring(0, total.length() - 2);
                    } else if (total.endsWith(".00")) {
                        total = total.substring(0, total.length() - 3);
                    }
                    tvTotalFee.setText(getString(R.string.yuan, total));
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Resets to the no-coupon state. Because the label goes back to get_coupon, the OK
                // button will then pay without the prompt dialog.
                coupon = null;
                tvCoupon.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
                String price = String.valueOf(fee);
                if (price.endsWith(".0")) {
                    price = price.substring(0, price.length() - 2);
                } else if (price.endsWith(".00")) {
                    price = price.substring(0, price.length() - 3);
                }
                tvTotalFee.setText(getString(R.string.yuan, price));
                tvCoupon.setText(R.string.get_coupon);
            }
        }
    }

    // Fetches a transaction number, then opens the order page with it
    private class UnionPayTask extends AsyncTask<Void, Void, String> {
        /**
         * The task's own spinner, separate from the activity's loading field.
         */
        Loading loading;
        @Override protected String doInBackground(Void... params) {
            // Stays null if the request or the read fails. onPostExecute still builds and opens
            // the order with a null number.
            String tn = null;
            String urlStr = "http://101.231.204.84:8091/sim/getacptn";
            try {
                URL url = new URL(urlStr);
                URLConnection conn = url.openConnection();
                // Only the connect timeout is set, to 120 seconds; reads use the connection's
                // default timeout.
                conn.setConnectTimeout(1000 * 120);
                InputStream is = conn.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int first = -1;
                // Copies the response one byte at a time. toString then decodes the bytes with the
                // platform's default charset.
                while ((first = is.read()) != -1) {
                    out.write(first);
                }
                tn = out.toString();
                is.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return tn;
        }

        @Override protected void onPreExecute() {
            // Created on the main thread before doInBackground starts and dismissed first thing in
            // onPostExecute.
            loading = new Loading(getActivity());
            loading.show();
        }

        @Override
        protected void onPostExecute(String tn) {
            loading.dismiss();
            Order order = new Order();
            order.orderNumber = tn;
            // payWay is fixed at 3 (UnionPay) whatever payType holds. orderMoney is the full fee
            // in yuan, with no coupon taken off.
            order.payWay = String.valueOf(3);
            order.commodityName = subject;
            order.commodityType = subjectType;
            order.orderDateTime = DateParser.formatDateTime(System.currentTimeMillis());
            order.orderMoney = String.valueOf(fee);
            Intent intent = new Intent(getActivity(), PayOrderActivity.class);
            intent.putExtra("order", order);
            intent.putExtra("doctor_name", doctorName);
            intent.putExtra("subjectType", subjectType);
            startActivity(intent);
            // Finishing this screen keeps the back button from returning to it after the order
            // page opens.
            finish();
        }
    }
}

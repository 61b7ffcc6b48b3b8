/*
 * Recharge screen that reads an amount and one of three payment channels, then builds an order map
 * and sends it to the matching PatientApi call. initData loads the account and user, limits the
 * amount input, and registers a local receiver for ACTION_WECHAT_PAY_RESULT; onDestroy unregisters
 * it. The shared payType field is written by the check callbacks and read when btn_ok is pressed.
 * Each request shows loading and hands its reply to a subscriber object built with this activity.
 * onActivityResult reads the pay_result extra and either passes the signed result to verify or
 * shows a TipsDialog.
 */
package com.lanvavik.zero.patient.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DecimalDigitsFilter;
import com.lanvavik.zero.common.util.MoneyUtils;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 充值.
 */

public class RechargeActivity extends BaseToolbarActivity {

    @BindView(R.id.et_amount)
    AppCompatEditText etAmount;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wechat_pay)
    RadioButton rbWechatPay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.rb_union_pay)
    RadioButton rbUnionPay;
    @BindView(R.id.ll_union_pay)
    LinearLayout llUnionPay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    /**
     * Loaded from the local database for the stored account; btn_ok sends user.userid as clientID,
     * so it depends on initData finding a record.
     */
    private User user;
    private String account;

    @Override
    protected int setContentResId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    /**
     * Shared progress dialog, shown by each request method just before its call starts.
     */
    Loading loading;

    private void initData() {
        loading = new Loading(this);
        // The same account string names the database to open and is the id queried in it.
        account = PrefsUtil.getString(this, "key_user_account");
        user = DbManager.getInstance().openDatabase(account).queryById(account, User.class);
        // Restricts typing through DecimalDigitsFilter(2).
        etAmount.setFilters(new InputFilter[]{new DecimalDigitsFilter(2)});
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_WECHAT_PAY_RESULT);
        // The receiver field is built by its initializer during construction, before init runs,
        // and the same instance is later passed to unregister.
        LocalBroadcastManager.getInstance(this).registerReceiver(mWeChatPayResultReceiver, filter);
    }


    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.my_recharge);
    }

    @OnCheckedChanged({R.id.rb_alipay, R.id.rb_wechat_pay, R.id.rb_union_pay})
    void onCheckedChangedClick(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.rb_alipay:
                if (isChecked) payType = 1;
                break;
            case R.id.rb_wechat_pay:
                if (isChecked) payType = 2;
                break;
            case R.id.rb_union_pay:
                if (isChecked) payType = 3;
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.toolbar_left, R.id.ll_alipay, R.id.ll_wechat_pay, R.id.ll_union_pay,
            R.id.rb_alipay, R.id.rb_wechat_pay, R.id.rb_union_pay, R.id.btn_ok})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.ll_alipay:
                // Row and button clicks both check one button and clear the other two by hand;
                // each setChecked(true) fires onCheckedChangedClick, which updates payType.
                rbAlipay.setChecked(true);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(false);
                break;
            case R.id.ll_wechat_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(true);
                rbUnionPay.setChecked(false);
                break;
            case R.id.ll_union_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(true);
                break;
            case R.id.rb_alipay:
                rbAlipay.setChecked(true);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(false);
                break;
            case R.id.rb_wechat_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(true);
                rbUnionPay.setChecked(false);
                break;
            case R.id.rb_union_pay:
                rbAlipay.setChecked(false);
                rbWechatPay.setChecked(false);
                rbUnionPay.setChecked(true);
                break;
            case R.id.btn_ok:
                // Any failed check shows a toast and returns before a map is built: empty text
                // gives input_recharge_amount, and unparsable text or zero gives
                // recharge_amount_not_legal.
                String amountStr = etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr)) {
                    Toast.makeText(this, R.string.input_recharge_amount, Toast.LENGTH_SHORT).show();
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(amountStr);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, R.string.recharge_amount_not_legal, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text such as "0.00" parses to 0.0 and is rejected here.
                if (amount == 0) {
                    Toast.makeText(this, R.string.recharge_amount_not_legal, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Fields shared by all three channels; only orderMoney and the request method
                // differ by payType.
                Map<String, Object> map = new HashMap<>();
                map.put("accountNumber", account);
                map.put("clientID", user.userid);
                map.put("clientType", "1");
                map.put("operateType", "I"); // I:充值
                map.put("payWay", String.valueOf(payType));
                if (payType == 1) { // 支付宝
                    // payType 1 sends the entered amount rounded to two decimals, e.g. "12.5"
                    // becomes the string of round(12.5, 2).
                    map.put("orderMoney", String.valueOf(MoneyUtils.round(Double.parseDouble(amountStr), 2)));
                    alipayRequest(map);
                } else if (payType == 2) { // 微信支付
                    // payType 2 and 3 send the amount times 100 as an int, e.g. "12.34" becomes
                    // 1234; the int cast drops any fraction left in the product.
                    map.put("orderMoney", String.valueOf((int) MoneyUtils.multiply(Double.parseDouble(amountStr), 100)));
                    wechatPayRequest(map);
                } else if (payType == 3) { // 银联
                    map.put("orderMoney", String.valueOf((int) MoneyUtils.multiply(Double.parseDouble(amountStr), 100)));
                    unionPayOder(map);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts at 1, so btn_ok takes the first branch until another button is checked; only 1, 2 and
     * 3 lead to a request.
     */
    int payType = 1;
    /**
     * Sent as orderNumber by verify.
     */
    String unionPayOrder = "";

    /**
     * 提交订单请求
     */
    private void alipayRequest(Map<String, Object> map) {
        loading.show();
        // The server reply first goes through RechargeAlipayOrderFunc, and the Observable it
        // returns is what RechargeAlipaySubscriber receives; work runs on the io scheduler and
        // delivery on the main thread.
        PatientApi.payEwalletAlipay(map)
                .flatMap(new RechargeAlipayOrderFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RechargeAlipaySubscriber(this));
    }

    final String toJson(Map<String, Object> map) {
        // Serializes the map with JSONObject and logs it through Logger as JSON before returning
        // it.
        String jsonStr = new JSONObject(map).toString();
        Logger.json(jsonStr);
        return jsonStr;
    }

    /**
     * 充值请求
     */
    private void wechatPayRequest(Map<String, Object> map) {
        loading.show();
        // Same threading as alipayRequest but with no flatMap step, so RechargeWxOrderSubscriber
        // gets the reply directly.
        PatientApi.payEwalletWx(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RechargeWxOrderSubscriber(this));
    }

    private void unionPayOder(Map<String, Object> map) {
        loading.show();
        // Threading comes from RxTransformers.getIoTransformer rather than explicit schedulers.
        PatientApi.unionPayDeposit(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new RechargeSubscriber(this));
    }

    BroadcastReceiver mWeChatPayResultReceiver = new RechargeResultReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterWechatPayResultReceiver();
    }

    public void unregisterWechatPayResultReceiver() {
        // Any exception from unregistering is discarded, so onDestroy always completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWeChatPayResultReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Sends payData, paySign and the stored unionPayOrder to verifyUnionPayOrder, with
     * RechargeVerifySubscriber handling the reply; it always returns true and the caller ignores
     * the result.
     */
    private boolean verify(String payData, String paySign, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("paySign", paySign);
        map.put("payData", payData);
        map.put("orderNumber", unionPayOrder);
        loading.show();
        PatientApi.verifyUnionPayOrder(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new RechargeVerifySubscriber(this));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        /*银联支付*/
        String error = "";
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) { //成功
            if (data.hasExtra("result_data")) {//结果result_data为成功时，去商户后台查询一次
                String result = data.getExtras().getString("result_data");
                try {
                    // result_data is read as JSON holding "sign" and "data"; a missing key throws
                    // JSONException and becomes the failure message.
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verify(dataOrg, sign, "00");
                } catch (JSONException e) {
                    error = getString(R.string.pay_fail_later_view_or_order);
                }
            } else {
                error = getString(R.string.pay_fail_later_view_or_order);
            }
        } else if (str.equalsIgnoreCase("fail")) {
            error = getString(R.string.pay_fail_later_view_or_order);
        } else if (str.equalsIgnoreCase("cancel")) {
            error = getString(R.string.pay_cancel);
        }
        if (!TextUtils.isEmpty(error)) {
            // Pressing ok runs RechargeFinishListener with this activity; the left button is
            // labelled cancel.
            TipsDialog tipsDialog = new TipsDialog(this);
            tipsDialog.show();
            tipsDialog.setRightButtonText(com.netease.nim.uikit.R.string.sure);
            tipsDialog.setTitle(R.string.hint);
            tipsDialog.setMessage(error);
            tipsDialog.setLeftButtonText(R.string.cancel);
            tipsDialog.setOnOkClickListener(new RechargeFinishListener(this));
        }
    }

    /**
     * Action the WeChat pay result receiver is registered for in initData.
     */
    public static final String ACTION_WECHAT_PAY_RESULT = "action_wechat_pay_result";
}

/*
 * Shows an order received in the starting Intent and pays it through the channel its payWay
 * selects. A zero-amount order is reported straight to the server. Way 1 gets phone state
 * permission and then requests Alipay order info, way 2 sends a JSON map to WxPay, way 3 passes a
 * UnionOrder's tn to UnionPayChannel, and way 4 opens a PasswordDialog. Server replies go to
 * subscriber classes that are given this activity. A local broadcast receiver is registered in
 * setup and unregistered in onDestroy. onActivityResult reads pay_result and sends signed data to
 * verifyUnionPayOrder. setup must run before any click, since it loads order, phone and loading.
 */
package com.lanvavik.zero.patient.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.pay.PayChannel;
import com.lanvavik.zero.common.pay.UnionPayChannel;
import com.lanvavik.zero.common.pay.WxPay;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.MoneyUtils;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.Subject;
import com.lanvavik.zero.patient.api.entity.UnionOrder;
import com.lanvavik.zero.patient.api.entity.WXPayOrder;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.PasswordDialog;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayOrderActivity extends BaseToolbarActivity {
    /**
     * The WeChat pay result broadcast must carry this action to reach mWeChatPayResultReceiver,
     * because setup registers a filter for it alone.
     */
    public static final String ACTION_WECHAT_PAY_RESULT = "action_wechat_pay_result";
    /**
     * Has the same value 1 that requestPhoneStatePermission and onRequestPermissionsResult use as
     * a literal request code.
     */
    public static final int REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 1;
    String doctorId;
    private String doctorName;
    Loading loading;
    /**
     * Order from the 'order' extra. When it is null, setup fills no views and onPayClick does
     * nothing. Its concrete type (WXPayOrder or UnionOrder) decides which order number field and
     * amount format are used.
     */
    Subject order;
    /**
     * Account read from preferences under key_user_account and sent as accountNumber by
     * getPayResult.
     */
    String phone;
    private String subjectType;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    /**
     * Created with the activity, so it already exists when setup registers it and when onDestroy
     * unregisters it.
     */
    BroadcastReceiver mWeChatPayResultReceiver = new WechatPayResultReceiver(this);

    /**
     * Builds the request from the order's commodity name, type, amount and number, then shows
     * loading. The call runs on a new thread, and its result reaches PayOrderAlipaySubscriber on
     * the main thread.
     */
    private void alipayRequest() {
        Map hashMap = new HashMap();
        hashMap.put("subject", this.order.commodityName);
        hashMap.put("body", this.order.commodityType);
        hashMap.put("total_fee", this.order.orderMoney);
        hashMap.put("out_trade_no", this.order.orderNumber);
        this.loading.show();
        PatientApi.getAlipayOrderInfo(hashMap).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayOrderAlipaySubscriber(this));
    }

    /**
     * str must be an integer string, since a decimal or empty value makes parseInt throw
     * NumberFormatException. For '2500' the call becomes MoneyUtils.divide(2500, 100.0).
     */
    private double getFee(String str) {
        return MoneyUtils.divide(Integer.parseInt(str), 100.0d);
    }

    @Override
    protected void init(Bundle bundle) {
        setToolbar();
        setup();
    }

    final void getPayResult() {
        Map hashMap = new HashMap();
        hashMap.put("accountNumber", this.phone);
        hashMap.put("payDateTime", this.order.orderDateTime);
        hashMap.put("payMoney", this.order.orderMoney);
        // A WXPayOrder keeps its number in out_trade_no and other orders keep it in orderNumber,
        // so the branch picks the field the server is sent.
        if (this.order instanceof WXPayOrder) {
            hashMap.put("orderNumber", ((WXPayOrder) this.order).out_trade_no);
        } else {
            hashMap.put("orderNumber", this.order.orderNumber);
        }
        this.loading.show();
        PatientApi.verifyPayOrder(hashMap).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayResultSubscriber(this));
    }

    @OnClick({R.id.toolbar_left})
    void onBackPressedClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops WeChat result broadcasts from reaching a destroyed screen.
        unregisterWechatPayResultReceiver();
    }

    @OnClick({R.id.btn_ok})
    void onPayClick() {
        // A null order makes the click a no-op.
        if (this.order != null) {
            // payWay must parse as an int even for a zero-amount order, because it is parsed
            // before the amount check. An unmatched value such as 5 falls through with no action.
            int parseInt = Integer.parseInt(this.order.payWay);
            PayChannel wxPay;
            WXPayOrder wxPayOrder;
            Map hashMap;
            // The amount is compared as a double, so '0', '0.0' and '0.00' all take the zero path
            // and skip every channel.
            if (Double.parseDouble(this.order.orderMoney) == 0.0d) {
                payZeroOrderSuccessNotify();
                return;
            } else if (parseInt == 1) {
                // Way 1 reaches alipayRequest only through the permission check, either at once or
                // after the user answers the request.
                requestPhoneStatePermission();
                return;
            } else if (parseInt == 2) {
                // Way 2 requires order to be a WXPayOrder. Its fields are mapped onto the keys
                // that WxPay.pay2 receives as one JSON string.
                wxPay = new WxPay(getActivity());
                wxPayOrder = (WXPayOrder) this.order;
                hashMap = new HashMap();
                hashMap.put("appid", wxPayOrder.appid);
                hashMap.put("partnerid", wxPayOrder.mch_id);
                hashMap.put("prepayid", wxPayOrder.prepay_id);
                hashMap.put("noncestr", wxPayOrder.nonce_str);
                hashMap.put("timestamp", wxPayOrder.timestamp);
                // package is the fixed value Sign=WXPay and is not taken from the order.
                hashMap.put("package", "Sign=WXPay");
                hashMap.put("sign", wxPayOrder.sign);
                wxPay.pay2(toJson(hashMap), null, null);
                return;
            } else if (parseInt == 3) {
                // Way 3 requires a UnionOrder. Its tn goes to UnionPayChannel with mode '00', and
                // the pay_result extra is handled in onActivityResult.
                new UnionPayChannel(getActivity()).pay2(((UnionOrder) this.order).tn, "00", null);
                return;
            } else if (parseInt == 4) {
                // Way 4 shows the dialog and then attaches a PayOrderPasswordListener built on
                // this activity.
                PasswordDialog passwordDialog = new PasswordDialog(getActivity());
                passwordDialog.show();
                passwordDialog.setOnPasswordListener(new PayOrderPasswordListener(this));
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 1 is handled. A grant goes straight on to alipayRequest. A denial
        // shows a tips dialog with cancel and sure buttons and does not start the request.
        if (i == 1) {
            // Only the first result is read, because exactly one permission was requested.
            boolean z = iArr[0] == 0;
            Logger.i("onRequestPermissionsResult granted=" + z, new Object[0]);
            if (z) {
                alipayRequest();
                return;
            }
            TipsDialog tipsDialog = new TipsDialog(getActivity());
            tipsDialog.show();
            tipsDialog.setLeftButtonText(R.string.cancel);
            tipsDialog.setRightButtonText(R.string.sure);
            tipsDialog.setMessageGravity(17);
            tipsDialog.setTitle(R.string.tips);
            tipsDialog.setMessage(2131689539);
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(this.toolbar);
        this.toolbarTitle.setText(2131691401);
        this.toolbarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Click handlers read order, phone and loading, so this must run before any of them.
     */
    protected void setup() {
        String str = "";
        this.loading = new Loading(this);
        this.phone = PrefsUtil.getString(this, "key_user_account");
        this.order = (Subject) getIntent().getParcelableExtra("order");
        this.doctorName = getIntent().getStringExtra("doctor_name");
        this.subjectType = getIntent().getStringExtra("subjectType");
        this.doctorId = getIntent().getStringExtra("doctorId");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_WECHAT_PAY_RESULT);
        // The receiver is registered before the null-order check, so it is in place even when no
        // order arrived.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mWeChatPayResultReceiver, intentFilter);
        if (this.order != null) {
            this.tvSubject.setText(this.order.commodityName);
            this.tvDoctor.setText(this.doctorName);
            // A WXPayOrder shows out_trade_no and formats both amounts through getFee, so '2500'
            // is shown as the result of divide(2500, 100.0). Other orders show orderNumber and the
            // raw orderMoney string, so '25.00' is shown as is.
            if (this.order instanceof WXPayOrder) {
                this.tvOrderNumber.setText(((WXPayOrder) this.order).out_trade_no);
                // subjectType '1' selects one fee label resource, and any other value, including
                // null, selects the other.
                if ("1".equals(this.subjectType)) {
                    str = getString(2131691558, String.valueOf(getFee(this.order.orderMoney)));
                } else {
                    str = getString(2131690216, String.valueOf(getFee(this.order.orderMoney)));
                }
                this.tvFee.setText(str);
                this.tvTotalFee.setText(getString(2131691434, String.valueOf(getFee(this.order.orderMoney))));
                // Returning here keeps the non-WX branch below from overwriting these views.
                return;
            }
            this.tvOrderNumber.setText(this.order.orderNumber);
            if ("1".equals(this.subjectType)) {
                str = getString(2131691558, this.order.orderMoney);
            } else {
                str = getString(2131690216, this.order.orderMoney);
            }
            this.tvFee.setText(str);
            this.tvTotalFee.setText(getString(2131691434, this.order.orderMoney));
        }
    }

    /**
     * Any exception from unregistering is caught and ignored, so onDestroy always completes.
     */
    public void unregisterWechatPayResultReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mWeChatPayResultReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a JSONObject from the map, logs it in JSON form and returns the same string.
     */
    private String toJson(Map<String, Object> map) {
        String jSONObject = new JSONObject(map).toString();
        Logger.json(jSONObject);
        return jSONObject;
    }

    /**
     * 银联 支付验签
     */
    private boolean verify(String msg, String sign64, String mode) {
        // Sends the signature, the signed data and the order number through the IO transformer,
        // and PayOrderResultSubscriber2 gets the reply. The method returns true without waiting
        // for the call.
        Map<String, Object> map = new HashMap<>();
        map.put("paySign", sign64);
        map.put("payData", msg);
        map.put("orderNumber", order.orderNumber);
        loading.show();
        PatientApi
                .verifyUnionPayOrder(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new PayOrderResultSubscriber2(this));
        return true;
    }

    /**
     * A zero-amount order skips every channel. Its number (out_trade_no for a WXPayOrder) is sent
     * to notifyZeroOrderPaid, and PayOrderResultSubscriber handles the reply.
     */
    private void payZeroOrderSuccessNotify() {
        Map hashMap = new HashMap();
        if (this.order instanceof WXPayOrder) {
            hashMap.put("orderNumber", ((WXPayOrder) this.order).out_trade_no);
        } else {
            hashMap.put("orderNumber", this.order.orderNumber);
        }
        this.loading.show();
        PatientApi.notifyZeroOrderPaid(hashMap).compose(RxTransformers.getIoTransformer()).subscribe(new PayOrderResultSubscriber(this));
    }

    private void requestPhoneStatePermission() {
        // Below API 23 permissions are granted at install, so the request starts at once. On 23
        // and up it starts at once only if the permission is already granted, and otherwise
        // onRequestPermissionsResult continues the flow.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, 1);
                return;
            }
        }
        alipayRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data there is no pay_result to read, so no message is shown.
        if (null == data) {
            return;
        }
        String msg = "";

        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        // Comparisons ignore case. A value other than success, fail or cancel leaves msg empty, so
        // no toast appears.
        if (str.equalsIgnoreCase("success")) {
            // Success without result_data shows the same message as fail. With result_data, its
            // sign and data go to verify and msg stays empty, so no toast is shown here.
            if (!data.hasExtra("result_data")) {
                msg = getString(2131690705);
            } else {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    verify(dataOrg, sign, "00");
                } catch (JSONException e) {
                    // A missing sign or data key, or malformed JSON, is treated like a failed
                    // payment.
                    msg = getString(2131690705);
                }
            }
        } else if (str.equalsIgnoreCase("fail")) {
            msg = getString(2131690705);
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = getString(2131690704);
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Screen for joining a device to Wi-Fi. It shows the current network name, takes the Wi-Fi
 * password and, on Connect, runs the connection through EZConnectManager inside an Observable
 * limited to 15 seconds, with a Loading dialog shown meanwhile. The network name is refreshed on
 * every resume, so returning from the system Wi-Fi settings opened by the right toolbar icon
 * updates it. The subscription is kept so that onDestroy can cancel an attempt still running.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.util.EZConnectManager;
import com.netease.nim.uikit.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 萤石云连接设备
 */

@Deprecated
public class DeviceConnectActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_fail_tip)
    TextView tvFailTip;
    @BindView(R.id.tv_wifi_tip)
    TextView tvWifiTip;
    @BindView(R.id.tv_use_tip)
    TextView tvUseTip;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;

    Loading loading;

    String ssId;
    Subscription subscription;

    @OnCheckedChanged({R.id.cb_eye})
    void onEyeCheckedChangeListener(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    void checkWifiState() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // With Wi-Fi off, the tip shows a fixed message in the blue-grey colour; otherwise it
        // shows the network name in the yellow colour.
        if (!wifiManager.isWifiEnabled()) {
            tvWifiTip.setText(2131690721);
            tvWifiTip.setTextColor(ContextCompat.getColor(this, R.color.blue_grey_light));
        } else {
            // getSSID returns the name wrapped in double quotes when it decodes as UTF-8, so
            // "\"home\"" becomes home once the quotes are removed.
            ssId = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
            tvWifiTip.setText(ssId);
            tvWifiTip.setTextColor(ContextCompat.getColor(this, R.color.yellow_light));
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(2131690072));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF9c00"));
        // This colours characters 27 up to 46 of the resolved string. The string must be at least
        // 46 characters long, because setSpan throws on an end index past the text.
        builder.setSpan(colorSpan, 27, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUseTip.setText(builder);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.spoon_helper_title);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRightIcon.setImageResource(R.mipmap.icon_wifi);
        toolbarRightIcon.setVisibility(View.VISIBLE);
        // The failure tip starts out hidden.
        tvFailTip.setVisibility(View.GONE);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.toolbar_left, R.id.toolbar_right_icon, R.id.btn_connect})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right_icon:
                // Opens the system Wi-Fi settings; onResume refreshes the shown network name when
                // the user comes back.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.btn_connect:
                // A new Loading dialog is created on each tap of Connect.
                loading = new Loading(this);
                loading.setLoadingText(2131690167);
                loading.show();
                // The password is trimmed of leading and trailing spaces before use.
                final String code = etPassword.getText().toString().trim();
                final EZConnectManager ezManager = new EZConnectManager(getActivity());
                // timeout ends the stream with a TimeoutException if no item arrives within 15
                // seconds. The subscription is kept so that onDestroy can stop it.
                subscription = Observable.create(new DeviceConnectOnSubscribe(this, ezManager, code))
                        .timeout(15, TimeUnit.SECONDS)
                        .compose(RxTransformers.getIoTransformer())
                        .subscribe(new DeviceConnectObserver(this, ezManager));
                break;
        }
    }

    @Override
    protected int setContentResId() {
        return 2131427439;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout id as setContentResId is set here, and the views are bound straight
        // after it.
        setContentView(2131427439);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unsubscribes only when a connection attempt was started and is still running.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on each resume, the first display and every return from the settings
        // screen both show the current Wi-Fi state.
        checkWifiState();
    }
}

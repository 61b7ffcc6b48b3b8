/*
 * Runs a two-step withdrawal screen. The first step reads the amount and requires a number of at
 * least 5 that does not exceed the balance passed in the intent. It then swaps the amount card for
 * the password card. The second step hashes the entered login password with MD5 and sends it, with
 * the stored account, to PatientApi.verifyLoginPassword. The loading dialog shows while
 * WithdrawVerifySubscriber handles the result.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DecimalDigitsFilter;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.MoneyUtils;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseToolbarActivity {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_amount)
    AppCompatEditText etAmount;
    @BindView(R.id.cv_amount)
    CardView cvAmount;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.cv_password)
    CardView cvPassword;
    @BindView(R.id.tv_amount_tips)
    TextView tvAmountTips;

    /**
     * The account read from preferences; it is sent as accountNumber when the password is
     * verified.
     */
    private String phone;
    /**
     * The available funds parsed from the "balance" extra; this is the upper limit for one
     * withdrawal.
     */
    double balance;
    Loading loading;

    @Override
    protected int setContentResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();

        initData();

        etAmount.setFilters(new InputFilter[] { new DecimalDigitsFilter(2) });
    }

    private void initData() {
        loading = new Loading(this);

        // phone
        phone = PrefsUtil.getString(this, "key_user_account");
        // balance
        String sBalance = getIntent().getStringExtra("balance");
        // The "balance" extra must hold a number. A missing or non-numeric value makes parseDouble
        // throw here, and the screen fails to start.
        balance = Double.parseDouble(sBalance);
        // tips
        etAmount.setFilters(new InputFilter[] { new DecimalDigitsFilter(2) });
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The minimum of 5 appears both in this hint and in the check in onViewClickListener, so
        // change both together.
        etAmount.setHint(getString(R.string.hint_withdraw_amount, 5));
        tvAmountTips.setText(getString(R.string.withdraw_amount_tips, String.valueOf(MoneyUtils.formatMoney(balance, 2))));
    }

    /**
     * One handler serves the back arrow and both step buttons, dispatched by view id. The
     * generated binding attaches it to all three views.
     */
    @OnClick({ R.id.toolbar_left, R.id.btn_next, R.id.btn_sure })
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                super.onBackPressed();
                break;
            case R.id.btn_next:
                String sAmount = etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(sAmount)) {
                    Toast.makeText(this, getString(R.string.input_withdraw_amount), Toast.LENGTH_SHORT).show();
                    return;
                }
                double amount;
                try {
                    // Text that Double cannot read, such as a lone '.', gets the same prompt as an
                    // empty field.
                    amount = Double.parseDouble(sAmount);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, getString(R.string.input_withdraw_amount), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: with a balance of 20, an entry of 4.5 fails here, 25 fails the next
                // check, and 12.30 passes both and moves on to the password step.
                if (amount < 5) {
                    Toast.makeText(this, getString(R.string.hint_withdraw_amount, 5), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (amount > balance) {
                    Toast.makeText(this, getString(R.string.withdraw_amount_unavailable), Toast.LENGTH_SHORT).show();
                    return;
                }
                // show password
                cvAmount.setVisibility(View.GONE);
                // The amount card is hidden rather than cleared, so etAmount keeps the validated
                // text while the password card takes its place.
                cvPassword.setVisibility(View.VISIBLE);
                etAmount.setNextFocusForwardId(etPassword.getId());
                etPassword.requestFocus();
                break;
            case R.id.btn_sure:
                String password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, getString(R.string.input_login_password), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the MD5 hash of the trimmed password, not the typed text.
                String pass = DigestUtil.hashString(password, "MD5");
                Map<String, Object> params = new HashMap<>();
                params.put("accountNumber", phone);
                params.put("pwd", pass);
                params.put("requestType", "1");
                // Shown before the request starts; nothing in this class dismisses it.
                loading.show();
                PatientApi.verifyLoginPassword(params)
                        .compose(RxTransformers.getIoTransformer())
                        .subscribe(new WithdrawVerifySubscriber(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_activity_withdraw);
        toolbarLeft.setVisibility(View.VISIBLE);
    }
}

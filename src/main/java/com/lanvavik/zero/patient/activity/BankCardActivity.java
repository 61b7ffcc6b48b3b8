/*
 * Collects bank card details for a withdrawal and submits them together with the amount passed in
 * by the caller. init sets up the toolbar first. It then loads the amount, the stored account
 * phone and the matching User record, and attaches special-character watchers to the five inputs.
 * Pressing next checks the fields in a fixed order and stops at the first failure with its own
 * toast. It then builds the request map and sends it through PatientApi.withdrawDeposit on the IO
 * transformer, and BankCardWithdrawSubscriber receives the result.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.LuhnUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定银行卡信息
 */
public class BankCardActivity extends BaseToolbarActivity {

    @BindView(R.id.et_card_no)
    AppCompatEditText etCardNo;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_bank_no)
    AppCompatEditText etBankName;
    @BindView(R.id.et_branch_name)
    AppCompatEditText etBankBranchName;
    @BindView(R.id.et_province)
    AppCompatEditText etProvince;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Created in initData, so it exists only after init has run; it is shown just before the
     * withdrawal request starts.
     */
    Loading loading;

    /**
     * Taken from the starting intent's "amount" extra and forwarded unchanged as orderMoney, so it
     * is null if the extra was absent.
     */
    private String amount;
    /**
     * Account key read from preferences; it both names the database to open and is sent as
     * accountNumber.
     */
    private String phone;
    private User user;

    private void initData() {
        loading = new Loading(this);
        amount = getIntent().getStringExtra("amount");
        phone = PrefsUtil.getString(this, "key_user_account");
        // Opens the database for this phone and looks up the User whose id is that same phone; its
        // userid goes into the request.
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);

        AppUtils.addSpecialCharWatcher(this, etCardNo);
        AppUtils.addSpecialCharWatcher(this, etName);
        AppUtils.addSpecialCharWatcher(this, etBankName);
        AppUtils.addSpecialCharWatcher(this, etBankBranchName);
        AppUtils.addSpecialCharWatcher(this, etProvince);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // setToolbar only touches toolbar views, so it runs before initData and does not depend on
        // it.
        setToolbar();
        initData();
    }

    @OnClick({R.id.toolbar_left, R.id.btn_next})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // All five values are trimmed, so input of only spaces counts as empty in the
                // checks below.
                String cardNo = etCardNo.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String bankName = etBankName.getText().toString().trim();
                String branchName = etBankBranchName.getText().toString().trim();
                String province = etProvince.getText().toString().trim();
                if (TextUtils.isEmpty(cardNo)) {
                    Toast.makeText(this, getString(R.string.bank_card_is_null), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The card number must pass LuhnUtil.isValidBankCard before the other fields are
                // checked, so a bad number is reported even when later fields are also blank.
                if (!LuhnUtil.isValidBankCard(cardNo)) {
                    Toast.makeText(this, getString(R.string.bank_card_is_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, getString(R.string.bank_card_person_is_null), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(bankName)) {
                    Toast.makeText(this, getString(R.string.bank_card_name_is_null), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(branchName)) {
                    Toast.makeText(this, getString(R.string.bank_card_sub_name_is_null), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(province)) {
                    Toast.makeText(this, getString(R.string.bank_card_province_is_null), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The fixed values for clientType, operateType, payWay and bankType are sent
                // exactly as given. The branch name goes out as bankAddr and the province as
                // bankRegion.
                Map<String, Object> params = new HashMap<>();
                params.put("accountNumber", phone);
                params.put("userid", user.userid);
                params.put("clientType", "1");
                params.put("operateType", "O");
                params.put("payWay", "3");
                params.put("orderMoney", amount);
                params.put("bankCardNumber", cardNo);
                params.put("cardName", name);
                params.put("bankName", bankName);
                params.put("bankAddr", branchName);
                params.put("bankType", "1");
                params.put("bankRegion", province);
                // The loading dialog is shown before subscribing so that it covers the whole
                // request.
                loading.show();
                PatientApi.withdrawDeposit(params)
                        .compose(RxTransformers.getIoTransformer())
                        .subscribe(new BankCardWithdrawSubscriber(this));
                break;

            // The toolbar back icon is routed here through the same @OnClick handler and simply
            // acts as the back key.
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_activity_withdraw);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_withdraw_bind_card;
    }
}

/*
 * Shows the signed-in user's wallet balance and links to the balance detail, recharge and
 * withdrawal flows. init loads the user record from the local database using the account saved in
 * preferences. Every onResume then requests the balance for that user, so the figure is fetched
 * again whenever the screen comes back to the front. The toolbar and both buttons are declared for
 * one click handler that branches on the view id.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_balance) TextView tvBalance;
    User user;
    /**
     * Loading dialog for the balance request; a new instance replaces it on every request.
     */
    Loading loading;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    private void initData() {
        // The saved account is used both as the database name and as the id for the user lookup.
        String phone = PrefsUtil.getString(this, "key_user_account");
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestBalance();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_activity_wallet);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.balance_detail);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.btn_recharge, R.id.btn_withdraw})
    void onViewClickListener(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left) {
            onBackPressed();
        } else if (id == R.id.toolbar_right) {
            Intent intent = new Intent(this, WalletDetailActivity.class);
            startActivity(intent);
        } else if (id == R.id.btn_recharge) {

            Intent intent = new Intent(this, RechargeActivity.class);
            startActivity(intent);
        } else if (id == R.id.btn_withdraw) {
            // Withdrawal is not started here: this only asks for confirmation, and the dialog's OK
            // listener carries on from there.
            TipsDialog tipsDialog = new TipsDialog(getActivity());
            tipsDialog.show();
            tipsDialog.setRightButtonText(R.string.go_on);
            tipsDialog.setLeftButtonText(R.string.user_cancel);
            tipsDialog.setTitle(R.string.withdraw);
            tipsDialog.setMessage(R.string.withdraw_tips);
            tipsDialog.setOnOkClickListener(new WithdrawOkListener(this));
        }
    }

    private void requestBalance() {
        loading = new Loading(this);
        loading.show();
        Map<String, Object> map = new HashMap<>();
        // user must already be set by initData, since its userid is the only request parameter.
        map.put("userid", user.userid);
        // Network work runs on the IO scheduler and the subscriber is called on the main thread,
        // so it can update views.
        PatientApi.getReserveBalance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletBalanceSubscriber(this));
    }

}

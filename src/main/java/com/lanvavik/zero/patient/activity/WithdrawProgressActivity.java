/*
 * Shows the progress of one withdrawal, identified by the "withdraw_id" extra. initData sets up a
 * vertical list backed by WithdrawProgressAdapter and loads the logged-in User from the local
 * database, keyed by the stored account. It then requests the record from
 * PatientApi.getWithdrawDepositInfo, which WithdrawProgressSubscriber receives while the loading
 * dialog shows. The toolbar offers back and a contact button that opens the dialer.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.adapter.WithdrawProgressAdapter;
import com.lanvavik.zero.patient.api.entity.User;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

public class WithdrawProgressActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_withdraw)
    RecyclerView rvWithdraw;

    String phone;
    User user;
    WithdrawProgressAdapter progressAdapter;
    Loading loading;

    @Override
    protected int setContentResId() {
        return R.layout.activity_withdraw_progress;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();

        initData();
    }

    protected void initData() {
        loading = new Loading(this);
        // intent data
        String withdrawId = getIntent().getStringExtra("withdraw_id");
        // INVISIBLE hides the arrow but keeps its space, so the row does not shift.
        ivArrow.setVisibility(View.INVISIBLE);
        // login user
        phone = PrefsUtil.getString(this, "key_user_account");
        // The same account string names the database to open and is the id of the User row read
        // from it.
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);
        // type
        tvType.setText(getString(R.string.withdraw));
        // withdraw progress
        progressAdapter = new WithdrawProgressAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWithdraw.setLayoutManager(layoutManager);
        // The list and its adapter are in place before the request below is sent.
        rvWithdraw.setAdapter(progressAdapter);
        // get withdraw progress
        requestWithdrawProgress(withdrawId);
    }

    private void requestWithdrawProgress(String id) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent as ceID exactly as received, so a missing extra puts null in the map.
        params.put("ceID", id);
        // Shown before the request; this class never dismisses it.
        loading.show();
        PatientApi.getWithdrawDepositInfo(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new WithdrawProgressSubscriber(this));
    }

    @OnClick({ R.id.toolbar_left, R.id.toolbar_right })
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                super.onBackPressed();
                break;
            case R.id.toolbar_right:
                // ACTION_DIAL only fills the support number into the dialer and the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + getString(R.string.about_custom_phone)));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_activity_withdraw_progress);
        toolbarLeft.setVisibility(View.VISIBLE);
        // The right toolbar slot is shown with the contact label; clicking it takes the dial
        // branch above.
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.contact_customer);
    }
}

/*
 * Lists the user's wallet transactions in a pull-to-refresh list and opens the withdrawal progress
 * screen for a tapped entry. init loads the user record, sets up the list, and registers this
 * screen as both the item click listener and the refresh listener. Shortly after, it triggers the
 * first refresh itself. Each refresh requests the wallet list for the user and passes the reply to
 * a subscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.adapter.WalletDetailAdapter;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.WalletProgress;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

public class WalletDetailActivity extends BaseToolbarActivity implements OnItemClickListener2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_recharge) RecyclerView rvRecharge;
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipeContainer;

    WalletDetailAdapter walletDetailAdapter;

    private String phone;
    private User user;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    private void initData() {
        phone = PrefsUtil.getString(this, "key_user_account");
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);
        walletDetailAdapter = new WalletDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecharge.setLayoutManager(linearLayoutManager);
        // Items are separated by a 1 dp gap, converted to pixels for the device density.
        rvRecharge.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(getActivity(), 1.0F)));
        rvRecharge.setAdapter(walletDetailAdapter);
        walletDetailAdapter.setOnItemClickListener(this);
        swipeContainer.setOnRefreshListener(this);
        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // the first load calls onRefresh directly; both run 200 ms after setup on the UI thread.
        swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
                onRefresh();
            }
        }, 200);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_activity_wallet_detail);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left})
    void onViewClickListener(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, WithdrawProgressActivity.class);
        // The adapter's list element is cast to WalletProgress and its ceID is passed as the
        // "withdraw_id" extra, so position must index that list.
        intent.putExtra("withdraw_id", ((WalletProgress) walletDetailAdapter.getWalletProgresses().get(position)).ceID);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        Map<String, Object> map = new HashMap<>();
        // Relies on user loaded in initData; the request identifies the user by userid, with
        // clientType fixed to the string "1".
        map.put("clientID", user.userid);
        map.put("clientType", "1");
        PatientApi.getEwalletList(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new WalletDetailSubscriber(this));
    }
}

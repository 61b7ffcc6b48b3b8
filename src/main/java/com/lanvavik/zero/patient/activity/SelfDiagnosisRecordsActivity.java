/*
 * Lists the signed-in user's self-diagnosis records with pull-to-refresh. setup reads the stored
 * account, opens that account's local database to load its User, attaches the adapter and
 * item-click listener, and schedules the first load 200 ms later. Every refresh calls
 * querySelfDiag, which sends one request for page 1 with a page size of 10000.
 * SelfDiagnosisRecordsSubscriber receives the response.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.adapter.SelfDiagRecordAdapter;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

public class SelfDiagnosisRecordsActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.rv_scale) RecyclerView rvScale;
  @BindView(R.id.swipe_container)
  SwipeRefreshLayout swipeContainer;
  @BindView(R.id.tv_no_data) TextView tvNoData;

  /**
   * Package-private, so helper classes in this package can reach the adapter.
   */
  SelfDiagRecordAdapter recordAdapter;

  private String phone;
  private User user;
  private LiteOrm liteOrm;

  @Override
  protected void init(Bundle savedInstanceState) {
    setToolbar();
    setup();
  }

  private void querySelfDiag() {
    Map<String, Object> params = new HashMap<>();
    // The user id is sent only when a local User row exists for the account. Otherwise the account
    // number alone identifies the user.
    if (user != null) {
      params.put("userId", user.userid);
    }
    params.put("accountNumber", phone);
    params.put("userType", 1);
    // A single page of up to 10000 records replaces paging.
    params.put("pageNo", 1);
    params.put("pageSize", 10000);
    ApiServices.getCloudService().getSelfDiagnosisRecords(params)
      .compose(RxTransformers.getIoTransformer())
      .subscribe(new SelfDiagnosisRecordsSubscriber(this));
  }

  private void setup() {
    phone = PrefsUtil.get(getActivity(), "key_user_account");
    // Each account has its own database, named after the phone number. The User row is looked up
    // with that same number as its id.
    liteOrm = DbManager.getInstance().openDatabase(phone);
    user = liteOrm.queryById(phone, User.class);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recordAdapter = new SelfDiagRecordAdapter(this);
    rvScale.setLayoutManager(layoutManager);
    rvScale.setAdapter(recordAdapter);
    swipeContainer.setOnRefreshListener(this);
    // The first load is started by SelfDiagnosisRefreshTask 200 ms after setup, not directly.
    swipeContainer.postDelayed(new SelfDiagnosisRefreshTask(this), 200);
    recordAdapter.setOnItemClickedListener(new SelfDiagnosisItemClickListener(this));
  }

  @Override
  public void onRefresh() {
    querySelfDiag();
  }

  @OnClick(R.id.toolbar_left)
  void onViewClickListener(View view) {
    switch (view.getId()) {
      case R.id.toolbar_left:
        onBackPressed();
        break;
    }
  }

  @Override
  protected void setToolbar() {
    toolbarTitle.setText(R.string.health_title_self_records);
    toolbarLeft.setVisibility(View.VISIBLE);
  }

  @Override
  protected int setContentResId() {
    return R.layout.activity_self_diagnosis_records;
  }
}

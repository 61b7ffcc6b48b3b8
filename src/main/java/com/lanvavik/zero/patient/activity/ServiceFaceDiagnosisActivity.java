/*
 * Shows face-diagnosis orders from the user's doctor with pull-to-refresh. setup loads the User
 * stored under the account from that account's local database, builds a vertical list with 15 dp
 * item spacing, creates the adapter with the doctor's name, and schedules the first refresh 200 ms
 * later. onRefresh sends the account number and doctorId to PatientApi and hands the result to
 * ServiceFaceDiagnosisSubscriber. The right toolbar button opens DoctorSelectorActivity. Both
 * setup and onRefresh dereference user, so a User row must exist for the stored account.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.ServiceFaceDiagnosisAdapter;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceFaceDiagnosisActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.rv_face) RecyclerView rvFace;
  @BindView(R.id.swipe_container)
  SwipeRefreshLayout swipeContainer;
  private String phone;
  private User user;
  private LiteOrm liteOrm;

  ServiceFaceDiagnosisAdapter diagnosisAdapter;

  private void setup() {
    phone = PrefsUtil.get(this, "key_user_account");
    liteOrm = DbManager.getInstance().openDatabase(phone);
    user = liteOrm.queryById(phone, User.class);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL,
        false);
    rvFace.setLayoutManager(layoutManager);
    rvFace.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(this, 15.0F))); // 设置分割线宽度
    // The adapter receives the doctor name read once here. A later change to the user is not
    // passed to it.
    diagnosisAdapter = new ServiceFaceDiagnosisAdapter(this, user.doctorName);
    rvFace.setAdapter(diagnosisAdapter);
    swipeContainer.setOnRefreshListener(this);
    // The first query runs through ServiceFaceDiagnosisRefreshTask 200 ms after setup.
    swipeContainer.postDelayed(new ServiceFaceDiagnosisRefreshTask(this), 200);
    // Opening this screen removes the stored "key_message_type_two" preference.
    PrefsUtil.remove(getActivity(), "key_message_type_two");
  }

  @OnClick({R.id.toolbar_left, R.id.toolbar_right})
  void backPressed(View view) {
    switch (view.getId()) {
      case R.id.toolbar_left:
        // Calls the superclass back handling directly.
        super.onBackPressed();
        break;
      case R.id.toolbar_right:
        startActivity(new Intent(this, DoctorSelectorActivity.class));
        break;
    }
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setToolbar();
    setup();
  }

  @Override
  public void onRefresh() {
    Map<String, Object> params = new HashMap<>();
    params.put("accountNumber", phone);
    params.put("doctorId", user.doctorId);
    // The request is subscribed on an IO thread, and the subscriber's callbacks run on the main
    // thread, so they can update views.
    PatientApi.getFaceDiagnoseOrderInfo(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new ServiceFaceDiagnosisSubscriber(this));
  }

  @Override
  protected void setToolbar() {
    setSupportActionBar(toolbar);
    toolbarTitle.setText(2131691399);
    // 返回按钮
    toolbarLeft.setVisibility(View.VISIBLE);
    toolbarRight.setVisibility(View.VISIBLE);
    // The drawable is placed at the start of the right toolbar text.
    Drawable drawable = ContextCompat.getDrawable(this, 2131558712);
    toolbarRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    toolbarRight.setText(2131691407);
  }

  @Override
  protected int setContentResId()  {
    return R.layout.activity_service_face_diagnosis;
  }
}

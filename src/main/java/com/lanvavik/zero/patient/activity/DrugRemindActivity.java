/*
 * Screen for the reminder times of one medication tip, which arrives as the Parcelable extra
 * "tip". A master switch sends the tip's on/off state to the server. The list of times supports
 * swipe menus and long-press dragging, and pull-to-refresh reloads the times. addTask, deleteTask
 * and queryTask each send one patient-API request through the IO transformer and pass the result
 * to their own subscriber class. Only add, delete and the switch show the shared Loading dialog
 * first. Every request needs tip.id, so each network path checks that tip is non-null.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.adapter.RemindClockAdapter;
import com.lanvavik.zero.patient.api.entity.Tip;
import com.lanvavik.zero.patient.widget.RemindTimePickerDialog;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.a.c_2;
import com.yanzhenjie.recyclerview.swipe.b_2;

import java.util.HashMap;
import java.util.Map;

public class DrugRemindActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.sc_remind)
  SwitchCompat scRemind;
  @BindView(R.id.rv_reminds)
  SwipeMenuRecyclerView rvReminds;
  @BindView(R.id.swipe_container)
  SwipeRefreshLayout swipeContainer;

  /**
   * Stays null when the activity starts without the "tip" extra. In that case no request is ever
   * sent.
   */
  Tip tip;
  Loading loading;
  RemindClockAdapter clockAdapter;

  /**
   * These listeners are built as fields, with this passed in. They already exist when initData
   * attaches them to the list and the adapter.
   */
  RemindClockAdapter.OnSwitchChangeListener onSwitchChangeListener = new DrugRemindSwitchListener(DrugRemindActivity.this);

  /**
   * This field and the two below are handed to rvReminds in initData.
   */
  private c_2 onItemMoveListener = new DrugRemindItemMoveListener(this);
  private com.yanzhenjie.recyclerview.swipe.l swipeMenuCreator = new DrugRemindSwipeMenuCreator(this);
  private b_2 menuItemClickListener = new DrugRemindSwipeListener(this);

  @Override
  protected int setContentResId() {
    return R.layout.activity_drug_remind;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setToolbar();
    initData();
  }


  private void initData() {
    loading = new Loading(this);
    tip = getIntent().getParcelableExtra("tip");
    if (tip != null) {
      // Only toggle == 1 counts as on. Any other value, for example 0 or 2, leaves the switch off,
      // and the adapter gets the same flag.
      scRemind.setChecked(tip.toggle == 1);
      clockAdapter = new RemindClockAdapter(this, tip.toggle == 1);
    } else {
      clockAdapter = new RemindClockAdapter(this, false);
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL, false);
    RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL);
    rvReminds.addItemDecoration(recycleViewDivider);
    rvReminds.setHasFixedSize(true);
    rvReminds.setLayoutManager(linearLayoutManager);
    rvReminds.setSwipeMenuCreator(swipeMenuCreator);
    rvReminds.setSwipeMenuItemClickListener(menuItemClickListener);
    // Long-press dragging is enabled, and moves are reported to onItemMoveListener, set on the
    // next line.
    rvReminds.setLongPressDragEnabled(true);
    rvReminds.setOnItemMoveListener(onItemMoveListener);
    rvReminds.setAdapter(clockAdapter);
    clockAdapter.setOnSwitchChangeListener(onSwitchChangeListener);
    swipeContainer.setOnRefreshListener(this);
    // Posts DrugRemindRefreshRunnable to the swipe container to run 200 ms after setup.
    swipeContainer.postDelayed(new DrugRemindRefreshRunnable(this), 200);
  }

  @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.sc_remind})
  void onViewClickListener(View view) {
    switch (view.getId()) {
      case R.id.toolbar_left:
        onBackPressed();
        break;
      case R.id.toolbar_right:
        RemindTimePickerDialog dialog = new RemindTimePickerDialog(getActivity());
        dialog.show();
        dialog.setOnTimePickListener(new DrugRemindTimeListener(this));
        break;
      case R.id.sc_remind:
        // Without a tip this returns before loading.show(), so no loading dialog is left open with
        // no request to close it.
        if (tip == null) {
          break;
        }
        loading.show();
        Map<String, Object> map = new HashMap<>();
        // When the click listener runs, the switch has already toggled, so isChecked() is the new
        // state. Turning it on sends switchFlag 1, and turning it off sends 0.
        map.put("switchFlag", scRemind.isChecked() ? 1 : 0);
        ApiServices.getPatientService()
            .setRemindSwitch(tip.id, map)
            .compose(RxTransformers.getIoTransformer())
            .subscribe(new DrugRemindSwitchSubscriber(this));
        break;
    }
  }

  /**
   * params goes to the server as given. Without a tip nothing happens and no loading dialog is
   * shown.
   */
  final void addTask(Map<String, Object> params) {
    if (tip != null) {
      loading.show();
      ApiServices.getPatientService()
          .addRemindTime(tip.id, params)
          .compose(RxTransformers.getIoTransformer())
          .subscribe(new DrugRemindAddSubscriber(this));
    }
  }

  /**
   * Only timeId is sent to the server. position is passed only to ClockDeleteSubscriber.
   */
  final void deleteTask(int timeId, int position) {
    if (tip != null) {
      loading.show();
      ApiServices.getPatientService()
          .deleteRemindTime(tip.id, timeId)
          .compose(RxTransformers.getIoTransformer())
          .subscribe(new ClockDeleteSubscriber(this, position));
    }
  }

  @Override
  protected void setToolbar() {
    toolbarLeft.setVisibility(View.VISIBLE);
    toolbarTitle.setText(R.string.health_title_drug_remind);
    toolbarRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.recording_icon_add, 0, 0, 0);
    toolbarRight.setVisibility(View.VISIBLE);
  }

  /**
   * No loading dialog is shown here. In the shown code it is called only from onRefresh, after tip
   * has been checked.
   */
  private void queryTask(int tipId) {
    ApiServices.getPatientService()
        .getRemindTimes(tipId)
        .compose(RxTransformers.getIoTransformer())
        .subscribe(new DrugRemindTasksSubscriber(this));
  }

  @Override
  public void onRefresh() {
    // Without a tip no request starts, so the refresh indicator is stopped directly; otherwise
    // nothing would stop it.
    if (tip != null) queryTask(tip.id);
    else swipeContainer.setRefreshing(false);
  }
}

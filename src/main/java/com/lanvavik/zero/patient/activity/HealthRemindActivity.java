/*
 * Shows two reminder lists, a fixed one and a custom one, and reloads them from the patient
 * service. init sets the toolbar and then builds both RecyclerViews with their own adapters. Only
 * the custom list also gets swipe menus, long-press drag and move handling, through listener
 * objects built with this activity. Each onResume posts a runnable 200 ms later, and
 * pull-to-refresh calls queryTips. deleteTip shows the loading dialog before asking the service to
 * remove a tip, and its result goes to a subscriber that also gets the list position.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.adapter.RemindAdapter;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

/**
 * 提醒界面
 * 自定义的提醒列表通过 {@link #rvRemindsCustom} 呈现
 * 长按进入拖拽模式，侧滑菜单由 {@link #swipeMenuCreator} 创建，点击菜单项由 {@link #menuItemClickListener} 处理
 * 右上角按钮打开 {@link RemindCustomActivity}
 */
public class HealthRemindActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_reminds)
    SwipeMenuRecyclerView rvReminds;
    @BindView(R.id.rv_reminds_custom)
    SwipeMenuRecyclerView rvRemindsCustom;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeContainer;

    RemindAdapter remindAdapter;
    RemindAdapter remindCustomAdapter;

    Loading loading;

    /**
     * These listeners are built during field initialization, before init or setup run, and each is
     * handed this activity. setup only attaches them to the lists.
     */
    private OnItemClickListener2 onItemClickedListener = new HealthRemindItemClickListener(this);

    private OnItemClickListener2 onItemClickedCustomListener = new HealthRemindCustomItemClickListener(this);

    private OnItemMoveListener onItemMoveListener = new HealthRemindSwipeListener(this);

    private SwipeMenuCreator swipeMenuCreator = new HealthRemindSwipeMenuCreator(this);
    private SwipeMenuItemClickListener menuItemClickListener = new HealthRemindSwipeMenuListener(this);

    @Override
    protected int setContentResId() {
        return R.layout.activity_health_remind;
    }

    @Override
    protected void init(Bundle bundle) {
        setToolbar();
        setup();
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.health_title_health_remind);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.health_toolbar_add);
    }

    /**
     * One handler serves both toolbar buttons and chooses by view ID. The add button opens
     * RemindCustomActivity with view_mode set to 0.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                Intent intent = new Intent(getActivity(), RemindCustomActivity.class);
                intent.putExtra("view_mode", 0);
                startActivity(intent);
                break;
        }
    }

    private void setup() {
        loading = new Loading(this);

        remindAdapter = new RemindAdapter(this);
        remindAdapter.setOnItemClickedListener(onItemClickedListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The same divider object decorates both lists.
        RecycleViewDivider divider = new RecycleViewDivider(this, 0);
        rvReminds.addItemDecoration(divider);
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the list's
        // own size, so it can skip re-measuring itself.
        rvReminds.setHasFixedSize(true);
        rvReminds.setLayoutManager(layoutManager);
        rvReminds.setAdapter(remindAdapter);

        remindCustomAdapter = new RemindAdapter(this);
        remindCustomAdapter.setOnItemClickedListener(onItemClickedCustomListener);
        LinearLayoutManager layoutManagerCustom = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvRemindsCustom.addItemDecoration(divider);
        rvRemindsCustom.setHasFixedSize(true);
        rvRemindsCustom.setLayoutManager(layoutManagerCustom);

        // The custom list alone gets the menu creator, menu-click handling, long-press drag and
        // move callbacks. The fixed list keeps just its item-click listener.
        rvRemindsCustom.setSwipeMenuCreator(swipeMenuCreator);
        rvRemindsCustom.setSwipeMenuItemClickListener(menuItemClickListener);
        rvRemindsCustom.setLongPressDragEnabled(true);
        rvRemindsCustom.setOnItemMoveListener(onItemMoveListener);
        rvRemindsCustom.setAdapter(remindCustomAdapter);

        // This activity is the refresh listener, so a pull-down calls onRefresh, which calls
        // queryTips.
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including coming back from
        // RemindCustomActivity.
        swipeContainer.postDelayed(new HealthRemindRefreshRunnable(this), 200);
    }

    @Override
    public void onRefresh() {
        queryTips();
    }

    /**
     * Requests the reminder tips through the shared IO transformer. The response is handled by
     * HealthRemindTipsSubscriber, which is given this activity.
     */
    private void queryTips() {
        ApiServices
            .getPatientService()
            .getRemindTips()
            .compose(RxTransformers.getIoTransformer())
            .subscribe(new HealthRemindTipsSubscriber(this));
    }

    /**
     * The loading dialog is shown before the request starts. tipId selects the tip to delete, and
     * position is passed with this activity to RemindDeleteSubscriber.
     */
    final void deleteTip(int tipId, final int position) {
        loading.show();

        ApiServices
            .getPatientService()
            .deleteRemindTip(tipId)
            .compose(RxTransformers.getIoTransformer())
            .subscribe(new RemindDeleteSubscriber(HealthRemindActivity.this, position));

    }
}

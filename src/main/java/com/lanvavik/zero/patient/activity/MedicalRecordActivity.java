package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.MedicalRecordAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the account's medical records in a swipe-menu list that also supports long-press
 * reordering. The toolbar's right button opens MedicalRecordEditActivity with type 1. Tapping a
 * row opens the same screen with type 2 and the selected record. onRefresh loads the list through
 * PatientApi.getDiagnoseRecordList. Each onResume reattaches the refresh listener and posts a
 * reload, so the list refreshes when the user comes back from the edit screen.
 */
public class MedicalRecordActivity extends BaseToolbarActivity implements OnItemClickListener2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_record)
    SwipeMenuRecyclerView rvRecord;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    MedicalRecordAdapter recordAdapter;
    private String phone;
    /**
     * These helpers are built when the activity object is created and hold a reference to it.
     * initData hands them to the list.
     */
    private OnItemMoveListener onItemMoveListener = new MedicalRecordSwipeListener(this);
    private SwipeMenuCreator swipeMenuCreator = new MedicalRecordSwipeMenuCreator(this);
    private SwipeMenuItemClickListener menuItemClickListener = new MedicalRecordMenuClickListener(this);

    Loading loading;

    private void initData() {
        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");
        recordAdapter = new MedicalRecordAdapter(this);
        // getActivity() is used as the context for the layout manager and the 1 dp spacing
        // decoration.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(mLayoutManager);
        rvRecord.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(getActivity(), 1.0F)));
        recordAdapter.setListener(this);

        rvRecord.setSwipeMenuCreator(swipeMenuCreator);
        rvRecord.setSwipeMenuItemClickListener(menuItemClickListener);
        // Long-press drag is on, and each move is reported to onItemMoveListener.
        rvRecord.setLongPressDragEnabled(true);
        rvRecord.setOnItemMoveListener(onItemMoveListener);
        rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                Intent intent = new Intent(this, MedicalRecordEditActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so a late response
        // does not reach MedicalRecordsSubscriber after that.
        PatientApi.getDiagnoseRecordList(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new MedicalRecordsSubscriber(this));

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, MedicalRecordEditActivity.class);
        intent.putExtra("type", 2);
        // The list element at position must implement Parcelable, or the cast throws before the
        // edit screen opens.
        intent.putExtra("record", (Parcelable) recordAdapter.getRecords().get(position));
        startActivity(intent);
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.title_activity_medical_record);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.recording_icon_add, 0, 0, 0);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_medical_record;
    }

    @Override
    protected void onResume() {
        super.onResume();
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.postDelayed(new RefreshRunnable(this), 200);
    }
}

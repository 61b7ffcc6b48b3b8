/*
 * Shows the patient's devices in a two-column grid and loads the list from the patient service
 * when the screen starts. Placeholder events from the default RxBus go to
 * MyDevicesRefreshListener. That bus subscription is registered with SubscriptionManager in init
 * and removed in onDestroy, so the two calls must stay paired. Item taps go to
 * MyDevicesItemClickListener, which is attached to the grid as a touch listener.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.event.SubscriptionManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.adapter.DeviceAdapter;
import com.lanvavik.zero.patient.model.Placeholder;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import rx.Subscription;

public class MyDevicesActivity extends BaseToolbarActivity {

    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;

    DeviceAdapter mDeviceAdapter;
    private Subscription mSubscription;

    /**
     * Created with the field so it already exists when init attaches it to rvDevices.
     */
    private OnItemClickListener mOnItemClickListener = new MyDevicesItemClickListener(this);

    /**
     * getDeviceList is called with null arguments; results go to MyDevicesSubscriber, which gets
     * both the activity and its context.
     */
    final void requestData() {
        ApiServices.getPatientService()
                .getDeviceList(null)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new MyDevicesSubscriber(this, getActivity()));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        rvDevices.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts without data; the grid stays empty until a response is applied.
        mDeviceAdapter = new DeviceAdapter(null);
        rvDevices.setAdapter(mDeviceAdapter);
        rvDevices.addOnItemTouchListener(mOnItemClickListener);
        mSubscription = RxBus.getDefaultInstance()
                .toObservable(Placeholder.class)
                .subscribe(new MyDevicesRefreshListener(this));
        SubscriptionManager.addSubscription(mSubscription);
        // Requested only after the adapter and the bus subscription are set up.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SubscriptionManager.removeSubscription(mSubscription);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_my_devices;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.my_devices_title);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbar_left)
    void onViewClickListener(View view) {
        if (view.getId() == R.id.toolbar_left) {
            onBackPressed();
        }
    }
}

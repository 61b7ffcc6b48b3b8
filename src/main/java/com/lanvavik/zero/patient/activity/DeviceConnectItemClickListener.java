/*
 * Sends debounced clicks to DeviceConnectActivity.onViewClickListener, the same handler
 * DeviceConnectClickListener uses, so that handler must tell the views apart from the View
 * argument.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceConnectItemClickListener extends DebouncingOnClickListener {
    final DeviceConnectActivity_ViewBinding this$0;
    final DeviceConnectActivity val$target;

    DeviceConnectItemClickListener(DeviceConnectActivity_ViewBinding deviceConnectActivity_ViewBinding, DeviceConnectActivity val) {
        this.this$0 = deviceConnectActivity_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.onViewClickListener(p0);
    }
}

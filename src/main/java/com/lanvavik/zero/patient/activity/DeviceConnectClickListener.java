/*
 * Passes each debounced click on a bound DeviceConnectActivity view to its onViewClickListener,
 * along with the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceConnectClickListener extends DebouncingOnClickListener {
    final DeviceConnectActivity_ViewBinding this$0;
    final DeviceConnectActivity val$target;

    DeviceConnectClickListener(DeviceConnectActivity_ViewBinding deviceConnectActivity_ViewBinding, DeviceConnectActivity val) {
        this.this$0 = deviceConnectActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * Reached only through DebouncingOnClickListener, which drops a click that comes too soon
     * after another.
     */
    public void doClick(View p0) {
        this.val$target.onViewClickListener(p0);
    }
}

/*
 * Relays check changes from a bound CompoundButton to
 * DeviceConnectActivity.onEyeCheckedChangeListener as a CheckBox.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

class EyeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DeviceConnectActivity_ViewBinding this$0;
    final DeviceConnectActivity val$target;

    EyeCheckedChangeListener(DeviceConnectActivity_ViewBinding deviceConnectActivity_ViewBinding, DeviceConnectActivity val) {
        this.this$0 = deviceConnectActivity_ViewBinding;
        this.val$target = val;
    }

    public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam fails with an error naming both methods if the view is not a CheckBox, and p1
        // is not passed on, so the handler must read the checked state from the box itself.
        this.val$target.onEyeCheckedChangeListener((CheckBox) Utils.castParam(p0, "onCheckedChanged", 0, "onEyeCheckedChangeListener", 0, CheckBox.class));
    }
}

/*
 * Tips dialog OK handler on the device management screen. It calls
 * SpoonV2MrgActivity.unbindDevice, which performs the unbinding.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

/**
 * The OK button only calls unbindDevice. The dialog argument is ignored and is not dismissed here.
 */
class UnbindDeviceConfirmListener implements TipsDialog.OnOkClickListener {

    final SpoonV2MrgActivity activity;

    UnbindDeviceConfirmListener(SpoonV2MrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        activity.unbindDevice();
    }
}

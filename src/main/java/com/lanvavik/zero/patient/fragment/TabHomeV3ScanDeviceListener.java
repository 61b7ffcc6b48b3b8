/*
 * OK-button handler for a TipsDialog that opens ScannerActivity, adding "type" 2 only when the
 * captured device's category is 1.
 */
package com.lanvavik.zero.patient.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.lanvavik.zero.patient.activity.ScannerActivity;

class TabHomeV3ScanDeviceListener implements TipsDialog.OnOkClickListener {

    final TabHomeV3Fragment fragment;
    final Device device;

    TabHomeV3ScanDeviceListener(TabHomeV3Fragment fragment, Device device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(fragment.getActivity(), ScannerActivity.class);
        // For every other category the Intent carries no "type" extra at all. For example,
        // category 1 sends type 2, while category 0 sends no type.
        if (device.category == 1) {
            intent.putExtra("type", 2);
        }
        fragment.startActivity(intent);
    }

}

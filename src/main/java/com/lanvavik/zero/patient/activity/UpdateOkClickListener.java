/*
 * When the update is confirmed, starts it only if storage write permission is already granted, and
 * otherwise asks for that permission.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.lanvavik.zero.patient.widget.TipsDialog;

class UpdateOkClickListener implements TipsDialog.OnOkClickListener {
    final SettingsUpgradeSubscriber this$1;

    UpdateOkClickListener(SettingsUpgradeSubscriber settingsUpgradeSubscriber) {
        this.this$1 = settingsUpgradeSubscriber;
    }

    public void onOkClick(Dialog dialog) {
        // Any result other than 0 (PERMISSION_GRANTED) means the permission is missing; request
        // code 1 tags the request, and updateApp is not called on this path.
        if (ContextCompat.checkSelfPermission(this.this$1.this$0.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this.this$1.this$0.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            this.this$1.this$0.updateApp();
        }
    }
}

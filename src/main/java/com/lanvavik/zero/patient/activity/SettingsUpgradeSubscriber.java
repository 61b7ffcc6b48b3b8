/*
 * Reacts to the upgrade check: a status of 0 leads to an update dialog or an up-to-date toast, and
 * an error shows a network error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.UpgradeInfo;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class SettingsUpgradeSubscriber extends Subscriber<UpgradeInfo> {
    final SettingsActivity this$0;

    SettingsUpgradeSubscriber(SettingsActivity settingsActivity) {
        this.this$0 = settingsActivity;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
        Toast.makeText(this.this$0.getActivity(), R.string.network_error, 0).show();
    }

    public void onNext(UpgradeInfo upgradeInfo) {
        // A non-zero status produces no dialog and no toast.
        if (upgradeInfo.status == 0) {
            // Only a versionCode above 23 counts as newer; 23 or less falls through to the
            // version_is_new toast.
            if (upgradeInfo.versionCode > 23) {
                // Stored on the activity before the dialog opens, so it is already set when OK is
                // pressed.
                this.this$0.url = upgradeInfo.url;
                TipsDialog dialog = new TipsDialog(this.this$0.getActivity());
                dialog.show();
                dialog.setRightButtonText(R.string.version_update);
                dialog.setLeftButtonText(R.string.cancel);
                dialog.setTitle(R.string.version_update);
                dialog.setMessage(R.string.version_is_old);
                // 17 is Gravity.CENTER.
                dialog.setMessageGravity(17);
                dialog.setOnOkClickListener(new UpdateOkClickListener(this));
                return;
            }
            Toast.makeText(this.this$0.getActivity(), R.string.version_is_new, 0).show();
        }
    }
}

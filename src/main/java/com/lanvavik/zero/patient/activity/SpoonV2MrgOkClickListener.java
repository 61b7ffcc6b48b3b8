/*
 * Handles the OK button of the EZConnectDialog on the spoon management screen. It dismisses the
 * dialog captured at construction rather than the clickedDialog argument, then opens
 * DeviceConnectActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.EZConnectDialog;

final class SpoonV2MrgOkClickListener implements EZConnectDialog.OnOkClickListener {
  final SpoonV2MrgActivity activity;

  final EZConnectDialog dialog;

  SpoonV2MrgOkClickListener(SpoonV2MrgActivity activity, EZConnectDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onOkClick(Dialog clickedDialog) {
    dialog.dismiss();
    activity.startActivity(new Intent(activity.getActivity(), DeviceConnectActivity.class));
  }
}

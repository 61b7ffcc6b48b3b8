/*
 * Tips dialog OK handler for the scale screen. Pressing OK calls ScaleActivity.addScaleRecord, and
 * the dialog argument is not used.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

/**
 * The OK button of the tips dialog adds the scale record. The dialog is not dismissed here.
 */
class ScaleSubmitOkClickListener implements TipsDialog.OnOkClickListener {
  final ScaleActivity activity;

  ScaleSubmitOkClickListener(ScaleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOkClick(Dialog dialog) {
    activity.addScaleRecord();
  }
}

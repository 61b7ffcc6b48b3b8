/*
 * Tips dialog OK handler that closes the custom reminder screen by finishing the activity and does
 * no other work.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class RemindCustomOkListener implements TipsDialog.OnOkClickListener {
  final RemindCustomActivity remindCustomActivity;

  RemindCustomOkListener(RemindCustomActivity remindCustomActivity) {
    this.remindCustomActivity = remindCustomActivity;
  }

  @Override
  public void onOkClick(Dialog dialog) {
    remindCustomActivity.finish();
  }
}

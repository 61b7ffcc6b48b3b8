/*
 * Time picker callback for the custom reminder screen. On next it closes the picker and writes the
 * chosen time into the time text view; previous does nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.RemindTimePickerDialog;

class RemindTimePickListener implements RemindTimePickerDialog.OnTimePickListener {
  final RemindCustomActivity remindCustomActivity;

  RemindTimePickListener(RemindCustomActivity remindCustomActivity) {
    this.remindCustomActivity = remindCustomActivity;
  }

  @Override
  public void onPrevious() {
  }

  @Override
  public void onNext(Dialog mDialog, String hour, String minute) {
    mDialog.dismiss();
    // The parts are joined as given, so "08" and "30" give "08:30".
    remindCustomActivity.tvTime.setText(hour + ":" + minute);
  }
}

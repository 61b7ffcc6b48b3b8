/*
 * OK handler of a tips dialog shown by ScaleSubmitSubscriber; it finishes the activity that
 * subscriber holds.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class TipsDialogExitListener implements TipsDialog.OnOkClickListener {
  final ScaleSubmitSubscriber subscriber;

  TipsDialogExitListener (ScaleSubmitSubscriber subscriber) {
    this.subscriber = subscriber;
  }


  @Override
  public void onOkClick(Dialog dialog) {
    subscriber.activity.finish();
  }
}

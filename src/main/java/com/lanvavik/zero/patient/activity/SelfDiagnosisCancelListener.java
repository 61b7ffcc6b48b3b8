/*
 * Cancel handler of a tips dialog shown by ScaleSubmitSubscriber; it opens the self-diagnosis
 * records screen and closes the submitting activity.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class SelfDiagnosisCancelListener implements TipsDialog.OnCancelClickListener {
  final ScaleSubmitSubscriber subscriber;

  SelfDiagnosisCancelListener (ScaleSubmitSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void onCancelClick(Dialog dialog) {
    Intent intent = new Intent(subscriber.activity.getActivity(), SelfDiagnosisRecordsActivity.class);
    subscriber.activity.startActivity(intent);
    // finish runs after startActivity, so the current screen leaves the back stack once the
    // records screen has launched.
    subscriber.activity.finish();
  }
}

/*
 * OK handler of the bind-spoon prompt. It opens the scanner screen, reaching the activity through
 * the subscriber that built the dialog.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class SpoonBindOkListener implements TipsDialog.OnOkClickListener {
  private final SymptomDiagnosisSpoonRemindSubscriber subscriber;

  SpoonBindOkListener(SymptomDiagnosisSpoonRemindSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void onOkClick(Dialog dialog) {
    Intent intent = new Intent(subscriber.activity.getActivity(), ScannerActivity.class);
    // The scanner receives the int extra "type" with the value 2.
    intent.putExtra("type", 2);
    subscriber.activity.startActivity(intent);
  }
}

/*
 * Checks the spoon-binding state after a symptom diagnosis. When isBind is "N", it shows a tips
 * dialog offering to go and bind the spoon or to skip; tapping OK on that dialog opens the scanner
 * through SpoonBindOkListener. Completion and errors produce no visible effect.
 */
package com.lanvavik.zero.patient.activity;

import android.view.Gravity;

import com.lanvavik.zero.patient.api.entity.SpoonRemind;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class SymptomDiagnosisSpoonRemindSubscriber  extends Subscriber<SpoonRemind> {
  final SymptomDiagnosisActivity activity;

  SymptomDiagnosisSpoonRemindSubscriber(SymptomDiagnosisActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onNext(SpoonRemind spoonRemind) {
    // The check is an exact match on "N". Because "N".equals returns false for null, a missing
    // isBind value shows no dialog.
    if ("N".equals(spoonRemind.isBind)) {
      // The dialog is stored in the activity's spoonDialog field, replacing any dialog stored
      // there before.
      activity.spoonDialog = new TipsDialog(activity.getActivity());
      // show() runs before the setters, so the message, buttons, gravity and title are applied to
      // a dialog that is already on screen.
      activity.spoonDialog.show();
      activity.spoonDialog.setMessage(R.string.text_tip_bind_spoon);
      activity.spoonDialog.setRightButtonText(R.string.go);
      activity.spoonDialog.setLeftButtonText(R.string.skip);
      activity.spoonDialog.setMessageGravity(Gravity.CENTER);
      activity.spoonDialog.setTitle(R.string.tips);
      // The listener keeps this subscriber and reads its package-visible activity field when OK is
      // tapped.
      activity.spoonDialog.setOnOkClickListener(new SpoonBindOkListener(this));
    }
  }
}

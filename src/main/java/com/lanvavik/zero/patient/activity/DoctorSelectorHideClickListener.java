/*
 * Click handler that hides the doctor selector only while the activity's isShowing flag is true,
 * so taps made while it is hidden do nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

class DoctorSelectorHideClickListener implements View.OnClickListener {
  private final DoctorSelectorActivity activity;

  DoctorSelectorHideClickListener(DoctorSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.isShowing) {
      activity.hide();
    }
  }
}

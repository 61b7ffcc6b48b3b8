/*
 * Shows the string chosen in the picker dialog in the archive edit screen's tvMakeSure label,
 * replacing any earlier choice.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesMakeSurePickerListener implements StringPickerDialog.OnStringPickerListener {
  private final HealthArchivesEditActivity activity;

  HealthArchivesMakeSurePickerListener(HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPicker(String str) {
    activity.tvMakeSure.setText(str);
  }
}

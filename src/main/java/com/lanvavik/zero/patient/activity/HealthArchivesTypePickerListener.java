/*
 * Shows the string chosen in the picker dialog in the archive edit screen's type label,
 * overwriting the previous value.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesTypePickerListener implements StringPickerDialog.OnStringPickerListener {
  private final HealthArchivesEditActivity activity;

  HealthArchivesTypePickerListener(HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPicker(String str) {
    activity.tvType.setText(str);
  }
}

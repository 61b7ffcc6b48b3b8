/*
 * Receives the value chosen in a StringPickerDialog and writes it directly into the tvSex text
 * view of HealthArchivesEditActivity.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class SexPickerListener implements StringPickerDialog.OnStringPickerListener {
  final HealthArchivesEditActivity activity;

  SexPickerListener(HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPicker(String value) {
    activity.tvSex.setText(value);
  }
}

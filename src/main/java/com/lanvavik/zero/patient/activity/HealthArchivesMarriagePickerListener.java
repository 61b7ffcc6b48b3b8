/*
 * Writes the value chosen in the marriage picker dialog into the edit screen's marriage text view.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesMarriagePickerListener implements StringPickerDialog.OnStringPickerListener{
  final HealthArchivesEditActivity activity;

  HealthArchivesMarriagePickerListener(HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPicker(String value) {
    activity.tvMarriage.setText(value);
  }

}

/*
 * Receives the string chosen in the blood-type picker dialog and shows it in the edit screen's
 * blood-type text view.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesBloodTypePickerListener implements StringPickerDialog.OnStringPickerListener {
  final HealthArchivesEditActivity activity;

  HealthArchivesBloodTypePickerListener (HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

      @Override
      public void onPicker(String str) {
        activity.tvBloodType.setText(str);
      }
}

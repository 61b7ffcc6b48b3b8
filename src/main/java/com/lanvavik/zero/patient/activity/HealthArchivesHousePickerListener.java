/*
 * Receives the string chosen in the housing picker dialog and writes it into the edit screen's
 * house text view.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesHousePickerListener implements StringPickerDialog.OnStringPickerListener {
  final HealthArchivesEditActivity activity;

  HealthArchivesHousePickerListener (HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

      @Override
      public void onPicker(String str) {
        activity.tvHouse.setText(str);
      }
}

/*
 * Receives the string chosen in the economic-status picker dialog and writes it into the edit
 * screen's economic text view.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesEconomicPickerListener implements StringPickerDialog.OnStringPickerListener {
  final HealthArchivesEditActivity activity;

  HealthArchivesEconomicPickerListener (HealthArchivesEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPicker(String str) {
    activity.tvEconomic.setText(str);
  }
}

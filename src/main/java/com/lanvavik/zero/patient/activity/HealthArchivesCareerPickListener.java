/*
 * Writes the string chosen in a StringPickerDialog straight into HealthArchivesEditActivity's
 * career text view, replacing any earlier value.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesCareerPickListener implements StringPickerDialog.OnStringPickerListener {
    final HealthArchivesEditActivity activity;

    HealthArchivesCareerPickListener(HealthArchivesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicker(String value) {
        activity.tvCareer.setText(value);
    }
}

/*
 * Copies the string chosen in the string picker into the education text view of
 * HealthArchivesEditActivity, writing the package-visible field directly.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.widget.StringPickerDialog;

class HealthArchivesEducationListener implements StringPickerDialog.OnStringPickerListener {
    final HealthArchivesEditActivity activity;

    HealthArchivesEducationListener(HealthArchivesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicker(String text) {
        this.activity.tvEducation.setText(text);
    }
}

/*
 * OK handler for a tips dialog on the doctor profile screen that opens HealthArchivesEditActivity
 * with the int extra "type" set to 1. Unlike DoctorProfileToFamilyListener, it leaves the profile
 * screen open.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class DoctorProfileHealthArchivesListener implements TipsDialog.OnOkClickListener {
    private final DoctorProfileActivity activity;

    DoctorProfileHealthArchivesListener(DoctorProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(activity.getActivity(), HealthArchivesEditActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}

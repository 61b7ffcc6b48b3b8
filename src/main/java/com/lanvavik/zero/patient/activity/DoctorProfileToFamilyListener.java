/*
 * OK handler for a tips dialog that starts DoctorFamilyActivity with no extras and then finishes
 * DoctorProfileActivity, so going back from the new screen does not return to the profile.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class DoctorProfileToFamilyListener implements TipsDialog.OnOkClickListener {
    private final DoctorProfileActivity activity;

    DoctorProfileToFamilyListener(DoctorProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(activity.getActivity(), DoctorFamilyActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

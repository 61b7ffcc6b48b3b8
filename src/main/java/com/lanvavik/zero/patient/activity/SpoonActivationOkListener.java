/*
 * Handles OK on the spoon activation dialog by opening the doctor selection info screen as a fresh
 * task.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class SpoonActivationOkListener implements TipsDialog.OnOkClickListener {
    final SpoonActivationActivity activity;

    SpoonActivationOkListener(SpoonActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(activity.getActivity(), DoctorSelectInfoActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the current task before the new screen starts,
        // so Back cannot return to activation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

/*
 * Second step of unbinding a doctor: once the unbind dialog fires, it closes that dialog and opens
 * a confirmation dialog whose OK button is handled by DiagnosisCheckOkListener, which receives
 * this listener and through it the activity.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.lanvavik.zero.patient.widget.UnbindDoctorDialog;

class DoctorUnbindListener implements UnbindDoctorDialog.onUnbindListener{
    final DoctorFamilyActivity activity;

    DoctorUnbindListener(DoctorFamilyActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onUnbind(Dialog dialog) {
        // Closed first so only the confirmation dialog stays on screen.
        dialog.dismiss();
        TipsDialog tipDialog = new TipsDialog(activity.getActivity());
        tipDialog.show();
        tipDialog.setLeftButtonText(R.string.btn_cancel);
        tipDialog.setRightButtonText(R.string.btn_unbind);
        tipDialog.setTitle(R.string.tips_unbind_doctor_dialog_title);
        tipDialog.setMessage(R.string.tips_unbind_doctor_dialog_message);
        tipDialog.setOnOkClickListener(new DiagnosisCheckOkListener(this));
    }
}

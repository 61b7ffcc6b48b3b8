/*
 * Runs when a TipsDialog's OK is pressed for DoctorUnbindListener. If the adapter's bound doctor
 * has hasDiagnosis "Y", a second warning dialog opens, and only its own OK unbinds, through
 * UnbindDoctorConfirmListener. In every other case the family doctor is unbound at once.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;

import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

class DiagnosisCheckOkListener implements TipsDialog.OnOkClickListener {
    final DoctorUnbindListener doctorUnbindListener;

    DiagnosisCheckOkListener(DoctorUnbindListener doctorUnbindListener) {
        this.doctorUnbindListener = doctorUnbindListener;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Doctor doctor = this.doctorUnbindListener.activity.serviceAdapter.getDoctor();
        // A null doctor, or any other hasDiagnosis value (lower-case "y" included), skips the
        // warning and unbinds directly.
        if (doctor != null && "Y".equals(doctor.hasDiagnosis)) {
            TipsDialog tipsDialog = new TipsDialog(this.doctorUnbindListener.activity.getActivity());
            tipsDialog.show();
            tipsDialog.setTitle(2131691445);
            tipsDialog.setMessage(2131691446);
            tipsDialog.setLeftButtonText(R.string.cancel);
            tipsDialog.setRightButtonText(2131691442);
            tipsDialog.setTextMessageColor(ContextCompat.getColor(this.doctorUnbindListener.activity.getActivity(), R.color.yellow));
            tipsDialog.setTextMessageDrawableTopLeft(R.mipmap.myearnings_icon_remind);
            // The listener receives this object so it can reach the activity through
            // doctorUnbindListener.
            tipsDialog.setOnOkClickListener(new UnbindDoctorConfirmListener(this));
            return;
        }
        this.doctorUnbindListener.activity.unbindFamilyDoctor();
    }
}

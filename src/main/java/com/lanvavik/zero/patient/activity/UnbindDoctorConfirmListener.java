/*
 * OK action of the warning dialog shown for a doctor with hasDiagnosis "Y". It unbinds the family
 * doctor through the activity, reached via DiagnosisCheckOkListener and its DoctorUnbindListener.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class UnbindDoctorConfirmListener implements TipsDialog.OnOkClickListener {
    final DiagnosisCheckOkListener diagnosisCheckOkListener;

    UnbindDoctorConfirmListener(DiagnosisCheckOkListener diagnosisCheckOkListener) {
        this.diagnosisCheckOkListener = diagnosisCheckOkListener;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        this.diagnosisCheckOkListener.doctorUnbindListener.activity.unbindFamilyDoctor();
    }
}

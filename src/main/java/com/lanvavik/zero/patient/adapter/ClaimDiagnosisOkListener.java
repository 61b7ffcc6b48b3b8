/*
 * Forwards the OK tap of the follow-diagnosis claim dialog to the profile adapter's
 * claimFollowService, passing along both the dialog and the service adapter captured at
 * construction, so the claim logic stays in the adapter.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.ClaimFollowDiagnosisDialog;

class ClaimDiagnosisOkListener implements ClaimFollowDiagnosisDialog.OnOkClickListener {
    final DoctorProfileAdapterV2 adapter;
    final DoctorServiceAdapter serviceAdapter;

    ClaimDiagnosisOkListener(DoctorProfileAdapterV2 adapter, DoctorServiceAdapter serviceAdapter) {
        this.adapter = adapter;
        this.serviceAdapter = serviceAdapter;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        adapter.claimFollowService(dialog, serviceAdapter);
    }
}

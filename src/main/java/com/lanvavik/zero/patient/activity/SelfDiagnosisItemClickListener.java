/*
 * Opens ScaleActivity for a tapped record in SelfDiagnosisRecordsActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.cloud.PatientScale;

class SelfDiagnosisItemClickListener implements OnItemClickListener2 {
    final SelfDiagnosisRecordsActivity owner;

    SelfDiagnosisItemClickListener(SelfDiagnosisRecordsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view,int position){
        // The record is read by position from the adapter's current list and passed under
        // "patient_scale" along with mode 1, so the position must match that list.
        PatientScale patientScale = (PatientScale) owner.recordAdapter.getPatientScale().get(position);
        Intent intent = new Intent(owner.getActivity(), ScaleActivity.class);
        intent.putExtra("patient_scale", patientScale);
        intent.putExtra("mode", 1);
        owner.startActivity(intent);
    }
}

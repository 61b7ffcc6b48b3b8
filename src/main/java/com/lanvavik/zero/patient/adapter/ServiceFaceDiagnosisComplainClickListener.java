/*
 * Opens a complaint dialog for one face diagnosis and attaches a submit listener. That listener
 * gets this object, so it can reach the adapter, the diagnosis and the holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.Diagnosis;
import com.lanvavik.zero.patient.widget.ComplainDialog;

class ServiceFaceDiagnosisComplainClickListener implements View.OnClickListener {

  final ServiceFaceDiagnosisAdapter adapter;
  final Diagnosis diagnosis;
  final ServiceFaceDiagnosisAdapter.ViewHolder holder;

  ServiceFaceDiagnosisComplainClickListener(ServiceFaceDiagnosisAdapter adapter,
      Diagnosis diagnosis, ServiceFaceDiagnosisAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.diagnosis = diagnosis;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    ComplainDialog dialog = new ComplainDialog(adapter.context);
    dialog.show();
    // The listener is attached after the dialog is shown.
    dialog.setOnComplainListener(new ServiceFaceDiagnosisComplainSubmitListener(this));
  }
}

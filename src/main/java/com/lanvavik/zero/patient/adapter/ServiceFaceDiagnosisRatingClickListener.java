/*
 * Opens a rating dialog for one face diagnosis. When a rating is chosen, RatingSubmitListener
 * reads this object's adapter, diagnosis and holder to submit the appraisal.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.Diagnosis;
import com.lanvavik.zero.patient.widget.RatingDialog;

class ServiceFaceDiagnosisRatingClickListener implements View.OnClickListener {

  final ServiceFaceDiagnosisAdapter adapter;
  final Diagnosis diagnosis;
  final ServiceFaceDiagnosisAdapter.ViewHolder holder;

  ServiceFaceDiagnosisRatingClickListener(ServiceFaceDiagnosisAdapter adapter,
      Diagnosis diagnosis, ServiceFaceDiagnosisAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.diagnosis = diagnosis;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    RatingDialog dialog = new RatingDialog(adapter.context);
    dialog.show();
    // The listener is attached after show().
    dialog.setOnRatingListener(new RatingSubmitListener(this));
  }
}

/*
 * Sends the rating chosen in the dialog as an appraisal, together with the diagnosis and holder
 * held by the click listener that opened the dialog.
 */
package com.lanvavik.zero.patient.adapter;

import com.lanvavik.zero.patient.widget.RatingDialog;

class RatingSubmitListener implements RatingDialog.OnRatingListener {

  final ServiceFaceDiagnosisRatingClickListener clickListener;

  RatingSubmitListener(ServiceFaceDiagnosisRatingClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override public void onRating(float rating) {
    // The cast truncates the rating, so 4.5 becomes 4.
    clickListener.adapter.submitAppraise(clickListener.diagnosis, clickListener.holder, (int) rating);
  }
}

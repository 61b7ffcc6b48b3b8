/*
 * Forwards a rating chosen in a RatingDialog to rateDiagnosis, reusing the diagnosis and holder
 * stored on the originating DoctorRatingClickListener.
 */
package com.lanvavik.zero.patient.adapter;

import com.lanvavik.zero.patient.widget.RatingDialog;

class DiagnosisRatingListener implements RatingDialog.OnRatingListener {

    final DoctorRatingClickListener clickListener;

    DiagnosisRatingListener(DoctorRatingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRating(float rating) {
        // The float is cast to int, which drops the fraction: 3.5 becomes 3 and 4.0 stays 4.
        clickListener.this$0.rateDiagnosis(clickListener.val$diagnosis,
                clickListener.val$holder, (int) rating);
    }

}

/*
 * Opens a RatingDialog when the bound view is tapped. It hands itself to a
 * DiagnosisRatingListener, so the rating callback can reach the outer adapter, the diagnosis and
 * the item holder captured here.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.Diagnosis;
import com.lanvavik.zero.patient.widget.RatingDialog;

class DoctorRatingClickListener implements android.view.View.OnClickListener {

    final DoctorProfileAdapterV2 this$0;

    final DoctorProfileAdapterV2.ItemViewHolder val$holder;

    final Diagnosis val$diagnosis;

    DoctorRatingClickListener(DoctorProfileAdapterV2 doctorProfileAdapterV2x, Diagnosis diagnosis, DoctorProfileAdapterV2.ItemViewHolder viewHolder) {
        this$0 = doctorProfileAdapterV2x;
        val$diagnosis = diagnosis;
        val$holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on each tap, using the adapter's context.
        RatingDialog ratingdialog = new RatingDialog(this$0.context);
        ratingdialog.show();
        ratingdialog.setOnRatingListener(new DiagnosisRatingListener(this));
    }
}

/*
 * Opens a complaint dialog when a diagnosis row is tapped. The submit step goes to a
 * ComplainSubmitListener built around this object, which carries that row's adapter, diagnosis and
 * holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.Diagnosis;
import com.lanvavik.zero.patient.widget.ComplainDialog;

class ComplainClickListener implements View.OnClickListener {

    final DoctorProfileAdapterV2 adapter;
    final DoctorProfileAdapterV2.ItemViewHolder holder;
    final Diagnosis diagnosis;

    ComplainClickListener(DoctorProfileAdapterV2 adapter, Diagnosis diagnosis, DoctorProfileAdapterV2.ItemViewHolder holder) {
        this.adapter = adapter;
        this.diagnosis = diagnosis;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ComplainDialog complainDialog = new ComplainDialog(adapter.context);
        complainDialog.show();
        // The submit listener receives this object, so it can later read the three package-visible
        // final fields.
        complainDialog.setOnComplainListener(new ComplainSubmitListener(this));
    }

}

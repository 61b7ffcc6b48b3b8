/*
 * Debounced click listener that passes the clicked view to
 * MedicalRecordEditActivity.onViewClickListener, where the activity picks the action; rapid repeat
 * clicks are dropped by the base class.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalRecordEditClickListener extends DebouncingOnClickListener {
    final MedicalRecordEditActivity_ViewBinding binding;
    final MedicalRecordEditActivity target;

    MedicalRecordEditClickListener(MedicalRecordEditActivity_ViewBinding binding, MedicalRecordEditActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

/*
 * Relays clicks from another bound MedicalRecordActivity view to the same onViewClickListener as
 * the left listener.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to onViewClickListener(view).
 */
class MedicalRecordRightClickListener extends DebouncingOnClickListener {
    final MedicalRecordActivity_ViewBinding binding;
    final MedicalRecordActivity target;
    MedicalRecordRightClickListener(MedicalRecordActivity_ViewBinding binding, MedicalRecordActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    /**
     * Passing the view lets the shared handler tell this control apart from the other.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

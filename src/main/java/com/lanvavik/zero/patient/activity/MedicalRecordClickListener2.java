package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to onViewClickListener(view).
 */
class MedicalRecordClickListener2 extends DebouncingOnClickListener {
    final MedicalRecordActivity_ViewBinding binding;
    final MedicalRecordActivity target;
    MedicalRecordClickListener2(MedicalRecordActivity_ViewBinding binding, MedicalRecordActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}

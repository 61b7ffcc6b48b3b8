/*
 * Debounced listener that calls ServiceFaceDiagnosisActivity.backPressed with the clicked view, so
 * a second tap that arrives before the debounce resets is ignored.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceFaceDiagnosisBackListener extends DebouncingOnClickListener {
    private final ServiceFaceDiagnosisActivity_ViewBinding binding;
    private final ServiceFaceDiagnosisActivity target;

    ServiceFaceDiagnosisBackListener(ServiceFaceDiagnosisActivity_ViewBinding binding, ServiceFaceDiagnosisActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.backPressed(view);
    }
}

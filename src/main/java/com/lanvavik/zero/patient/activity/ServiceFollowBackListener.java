/*
 * Debounced listener that calls ServiceFollowDiagnosisActivity.backPressed with the clicked view,
 * behaving exactly like ServiceFollowDiagnosisBackListener, which targets the same method.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceFollowBackListener extends DebouncingOnClickListener {
    private final ServiceFollowDiagnosisActivity_ViewBinding binding;
    private final ServiceFollowDiagnosisActivity target;

    ServiceFollowBackListener(ServiceFollowDiagnosisActivity_ViewBinding binding, ServiceFollowDiagnosisActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.backPressed(view);
    }
}

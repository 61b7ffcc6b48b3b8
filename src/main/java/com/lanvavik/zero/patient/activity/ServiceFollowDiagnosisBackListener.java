/*
 * Passes each accepted click to ServiceFollowDiagnosisActivity.backPressed; the Butter Knife base
 * class skips repeat clicks that arrive before it re-enables itself.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceFollowDiagnosisBackListener extends DebouncingOnClickListener {
    private final ServiceFollowDiagnosisActivity_ViewBinding binding;
    private final ServiceFollowDiagnosisActivity target;

    ServiceFollowDiagnosisBackListener(ServiceFollowDiagnosisActivity_ViewBinding binding, ServiceFollowDiagnosisActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.backPressed(view);
    }
}

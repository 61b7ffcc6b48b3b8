/*
 * Forwards a debounced click on the symptom-diagnosis view to TabHealthFragment.onClick. The
 * fragment checks first whether the health archive is marked complete.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SymptomDiagnosisClickListener extends DebouncingOnClickListener {
    final TabHealthFragment_ViewBinding binding;
    final TabHealthFragment target;

    SymptomDiagnosisClickListener(TabHealthFragment_ViewBinding binding, TabHealthFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}

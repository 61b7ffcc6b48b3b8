/*
 * Click listener created by DiseaseActivity_ViewBinding that forwards a click to the activity's
 * onNext. The DebouncingOnClickListener base decides when doClick runs.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiseaseNextClickListener extends DebouncingOnClickListener {
    final DiseaseActivity_ViewBinding binding;
    final DiseaseActivity target;

    DiseaseNextClickListener(DiseaseActivity_ViewBinding diseaseActivity_ViewBinding, DiseaseActivity diseaseActivity) {
        this.binding = diseaseActivity_ViewBinding;
        this.target = diseaseActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onNext();
    }
}

/*
 * Forwards clicks from views bound by AVDiagnosisScheduledOrderActivity_ViewBinding to the
 * activity's onViewClickListener, with the DebouncingOnClickListener base filtering rapid repeat
 * taps before doClick runs.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AVScheduledOrderClickListener extends DebouncingOnClickListener {
    final AVDiagnosisScheduledOrderActivity target;
    final AVDiagnosisScheduledOrderActivity_ViewBinding binding;

    AVScheduledOrderClickListener(AVDiagnosisScheduledOrderActivity_ViewBinding binding, AVDiagnosisScheduledOrderActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}

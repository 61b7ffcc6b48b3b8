/*
 * Debounced click listener that calls the target activity's onBackpressClick; the
 * DebouncingOnClickListener base from ButterKnife drops clicks arriving too close together, so
 * rapid taps trigger it once.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisBackClickListener extends DebouncingOnClickListener {

	final DiagnosisReportResultActivity_ViewBinding binding;
	final DiagnosisReportResultActivity target;

	DiagnosisBackClickListener(DiagnosisReportResultActivity_ViewBinding binding, DiagnosisReportResultActivity target) {
		this.binding = binding;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		target.onBackpressClick();
	}

}

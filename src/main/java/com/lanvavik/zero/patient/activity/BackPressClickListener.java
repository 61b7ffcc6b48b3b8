/*
 * Forwards a click on a view that DiagnosisReportResultDetailActivity_ViewBinding wires up to the
 * activity's onBackpressClick. DebouncingOnClickListener calls doClick only for clicks it lets
 * through, which drops quick repeat taps.
 */
package com.lanvavik.zero.patient.activity;

import butterknife.internal.DebouncingOnClickListener;

class BackPressClickListener extends DebouncingOnClickListener {
	final com.lanvavik.zero.patient.activity.DiagnosisReportResultDetailActivity_ViewBinding binding;
	final com.lanvavik.zero.patient.activity.DiagnosisReportResultDetailActivity target;


	BackPressClickListener (com.lanvavik.zero.patient.activity.DiagnosisReportResultDetailActivity_ViewBinding binding, com.lanvavik.zero.patient.activity.DiagnosisReportResultDetailActivity target) {
	super();
	this.binding = binding;
	this.target = target;
	}

	@Override
	public void doClick (android.view.View view) {
	// The clicked view is not passed on, so the activity's handler takes no arguments.
	target.onBackpressClick();
	}
}

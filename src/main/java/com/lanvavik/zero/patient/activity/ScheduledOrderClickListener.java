/*
 * Passes debounced clicks from views wired by AVDiagnosisScheduledOrderActivity_ViewBinding to the
 * activity's onViewClickListener. The clicked view goes through so one activity method can handle
 * several views by id.
 */
package com.lanvavik.zero.patient.activity;

import butterknife.internal.DebouncingOnClickListener;

class ScheduledOrderClickListener extends DebouncingOnClickListener {
	final com.lanvavik.zero.patient.activity.AVDiagnosisScheduledOrderActivity_ViewBinding binding;
	final com.lanvavik.zero.patient.activity.AVDiagnosisScheduledOrderActivity target;


	ScheduledOrderClickListener (com.lanvavik.zero.patient.activity.AVDiagnosisScheduledOrderActivity_ViewBinding binding, com.lanvavik.zero.patient.activity.AVDiagnosisScheduledOrderActivity target) {
	super();
	this.binding = binding;
	this.target = target;
	}

	@Override
	public void doClick (android.view.View view) {
	target.onViewClickListener(view);
	}
}

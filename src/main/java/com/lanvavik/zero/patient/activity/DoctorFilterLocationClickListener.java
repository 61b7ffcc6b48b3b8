/*
 * Binds a DoctorSelectorActivity view through DoctorSelectorActivity_ViewBinding to the filter
 * handler, naming the types in full instead of importing them.
 */
package com.lanvavik.zero.patient.activity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks to DoctorSelectorActivity.onDoctorFilterClick, passing the view so the
 * activity can tell its filters apart.
 */
class DoctorFilterLocationClickListener extends DebouncingOnClickListener {
	final com.lanvavik.zero.patient.activity.DoctorSelectorActivity_ViewBinding binding;
	final com.lanvavik.zero.patient.activity.DoctorSelectorActivity target;


	DoctorFilterLocationClickListener (com.lanvavik.zero.patient.activity.DoctorSelectorActivity_ViewBinding binding, com.lanvavik.zero.patient.activity.DoctorSelectorActivity target) {
	super();
	this.binding = binding;
	this.target = target;
	}

	/**
	 * Runs after the base class has blocked further debounced clicks until its re-enable task runs
	 * on the main thread.
	 */
	@Override
	public void doClick (android.view.View view) {
	target.onDoctorFilterClick(view);
	}
}

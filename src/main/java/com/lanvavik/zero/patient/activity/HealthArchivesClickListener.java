/*
 * Passes clicks from views wired by HealthArchivesEditActivity_ViewBinding to the activity's
 * onViewClickListener. The debouncing base class drops quick repeat taps, and the clicked view
 * goes through so the activity can switch on its id.
 */
package com.lanvavik.zero.patient.activity;

import butterknife.internal.DebouncingOnClickListener;

class HealthArchivesClickListener extends DebouncingOnClickListener {
	final com.lanvavik.zero.patient.activity.HealthArchivesEditActivity_ViewBinding binding;
	final com.lanvavik.zero.patient.activity.HealthArchivesEditActivity target;


	HealthArchivesClickListener (com.lanvavik.zero.patient.activity.HealthArchivesEditActivity_ViewBinding binding, com.lanvavik.zero.patient.activity.HealthArchivesEditActivity target) {
	super();
	this.binding = binding;
	this.target = target;
	}

	@Override
	public void doClick (android.view.View view) {
	target.onViewClickListener(view);
	}
}

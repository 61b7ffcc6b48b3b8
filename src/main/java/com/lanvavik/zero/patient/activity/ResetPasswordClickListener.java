/*
 * Passes debounced clicks from a view wired by CodesActivity_ViewBinding to the activity's
 * onResetPasswordClick. The clicked view is not forwarded.
 */
package com.lanvavik.zero.patient.activity;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordClickListener extends DebouncingOnClickListener {
	final com.lanvavik.zero.patient.activity.CodesActivity_ViewBinding binding;
	final com.lanvavik.zero.patient.activity.CodesActivity target;


	ResetPasswordClickListener (com.lanvavik.zero.patient.activity.CodesActivity_ViewBinding binding, com.lanvavik.zero.patient.activity.CodesActivity target) {
	super();
	this.binding = binding;
	this.target = target;
	}

	@Override
	public void doClick (android.view.View view) {
	target.onResetPasswordClick();
	}
}
